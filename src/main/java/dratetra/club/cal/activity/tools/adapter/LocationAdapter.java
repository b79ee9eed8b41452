/*
 * Shows one text line per row. When the hosting activity was started for a result, a tapped line
 * is turned into longitude and latitude extras and the activity closes.
 */
package dratetra.club.cal.activity.tools.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hj.taxandloan.R;

import java.util.List;

/**
 * 经纬度列表：每行是一行数据“省 市 经度 纬度”。为日照工具打开时（startActivityForResult），
 * 点选的一行作为结果 12 返回（经度、纬度）。
 */
public class LocationAdapter extends BaseAdapter {
    private final Context context;
    private List<String> lines;

    public LocationAdapter(Context context, List<String> lines) {
        this.context = context;
        this.lines = lines;
    }

    public void setData(List<String> lines) {
        this.lines = lines;
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.club_location_item, parent, false);
        }
        final String line = lines.get(position);
        ((TextView) convertView).setText(line);
        // The listener is set again on every bind, so a recycled view returns its current line and
        // not an old one.
        convertView.setOnClickListener(v -> returnLine(line));
        return convertView;
    }

    private void returnLine(String line) {
        Activity activity = (Activity) context;
        // getCallingActivity is null unless the activity was launched with startActivityForResult,
        // so taps do nothing during plain browsing. context must be that Activity for the cast to
        // work.
        if (activity.getCallingActivity() == null) {
            return;
        }
        // Splits on single spaces: "A B 116.4 39.9" gives longitude 116.4 from field 2 and
        // latitude 39.9 from field 3. Fewer fields or non-numeric fields throw.
        String[] arr = line.split(" ");
        Intent data = new Intent();
        data.putExtra("longitude", Double.parseDouble(arr[2]));
        data.putExtra("latitude", Double.parseDouble(arr[3]));
        activity.setResult(12, data);
        activity.finish();
    }
}
