/*
 * Collects coordinates and, for two buildings, floor counts and floor heights plus the spacing
 * between them. It decides whether this building gets sun and opens LightingCalResultActivity with
 * the results as string and boolean extras. On creation it prefills longitude and latitude from
 * the most accurate last known location. The location button starts LocationActivity for a result,
 * and fillCoordinates writes coordinates back into the fields. The calculate button runs
 * calculateAndOpenResult and turns parse failures into a toast.
 */
package dratetra.club.cal.view;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.hj.taxandloan.R;

import java.util.List;
import java.util.Locale;

import dratetra.club.cal.activity.LightingCalResultActivity;
import dratetra.club.cal.activity.tools.LocationActivity;

public class LightingCalView extends LinearLayout implements View.OnFocusChangeListener, View.OnTouchListener {

    private Context context;
    private TextView locationButton;

    private EditText longitudeInput,
            latitudeInput,
            spacingInput, storeyInput,
            heightInput, sunStoreyInput, sunHeightInput;

    public LightingCalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void calculateAndOpenResult() {
        Intent intent;

        // Only emptiness is checked here. Text that is not a number passes and makes
        // Double.valueOf throw, which the calculate button catches.
        if (TextUtils.isEmpty(latitudeInput.getText()) || TextUtils.isEmpty(spacingInput.getText())
                || TextUtils.isEmpty(heightInput.getText()) ||
                TextUtils.isEmpty(storeyInput.getText()) || TextUtils.isEmpty(sunHeightInput.getText())
                || TextUtils.isEmpty(sunStoreyInput.getText())) {
            Toast.makeText(context, "请验证数据的完整性", Toast.LENGTH_SHORT).show();
            return;
        }

        double latitude = Double.valueOf(latitudeInput.getText().toString());
        double between = Double.valueOf(spacingInput.getText().toString());
        double ourHeight = Double.valueOf(heightInput.getText().toString());
        double ourStorey = Double.valueOf(storeyInput.getText().toString());
        double sunHeight = Double.valueOf(sunHeightInput.getText().toString());
        double sunStorey = Double.valueOf(sunStoreyInput.getText().toString());

        // Building heights are floor height × floor count. heightDifference is how much taller the
        // sun-side building is than this one.
        double sunBuildingHeight = sunHeight * sunStorey;
        double ourBuildingHeight = ourHeight * ourStorey;
        double heightDifference = sunBuildingHeight - ourBuildingHeight;

        // Worked example: latitude 30 gives 36.5°, with a tangent of about 0.740. A sun-side
        // building of 18 × 3 = 54 and this building at 6 × 3 = 18 give a difference of 36, so
        // minSpacing is about 48.6. With spacing 50, requiredTan is 0.72, which is not above
        // 0.740, so isSunshine is true.
        double centerAngle = 66.5 - latitude;
        double angleR = Math.toRadians(centerAngle);

        // 太阳高度角取 66.5° - 纬度；最小间距 = 楼高差 ÷ tan(高度角)
        double angleTan = Math.tan(angleR);
        // A spacing of 0 makes requiredTan infinite, or NaN when heightDifference is also 0. In that
        // case the comparison below is false and isSunshine is set to false.
        double requiredTan = heightDifference / between;
        // Continuing the example: (54 − 0.740 × 50) / 3 is about 5.67, which Math.ceil below turns
        // into "6" for ourStorey_new.
        double allowedStoreys = (sunStorey * sunHeight - angleTan * between) / ourHeight;
        double minSpacing = heightDifference / angleTan;

        // This uses the default locale, unlike the Locale.US formatting of the coordinates, so the
        // decimal separator follows the device settings.
        String betweenNew = String.format("%.2f", minSpacing);
        String ourStoreyNew = String.valueOf((int) Math.ceil(allowedStoreys));
        intent = new Intent(context, LightingCalResultActivity.class);

        intent.putExtra("between", String.valueOf(between));
        intent.putExtra("between_new", betweenNew);
        intent.putExtra("ourStorey", String.valueOf((int) Math.ceil(ourStorey)));
        intent.putExtra("ourStorey_new", ourStoreyNew);
        intent.putExtra("sunStorey", String.valueOf((int) Math.ceil(sunStorey)));
        Log.e("111111", "ourStorey*ourHeight=" + ourBuildingHeight + "...sunStorey*sunHeight=" + sunBuildingHeight);
        // isVerySunshine is put only when this building is taller, so the result screen sees it
        // absent in the other branch.
        if (ourBuildingHeight > sunBuildingHeight) {
            intent.putExtra("isVerySunshine", true);
            intent.putExtra("isSunshine", true);
        } else {
            // Sun reaches this building when the sun's elevation tangent is at least the slope
            // from its top to the sun-side building's top.
            if (angleTan >= requiredTan) {
                intent.putExtra("isSunshine", true);
            } else {
                intent.putExtra("isSunshine", false);
            }
        }
        context.startActivity(intent);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.by, this);

        ScrollView scrollView = view.findViewById(R.id.oy);
        scrollView.setOnTouchListener(this);

        longitudeInput = view.findViewById(R.id.kn);
        latitudeInput = view.findViewById(R.id.jt);

        longitudeInput.setOnFocusChangeListener(this);
        latitudeInput.setOnFocusChangeListener(this);

        Location lastKnownLocation = getLastKnownLocation();
        if (lastKnownLocation != null) {
            // Locale.US forces a dot as the decimal separator, so the prefilled text can be parsed
            // again by Double.valueOf.
            longitudeInput.setText(String.format(Locale.US, "%.2f", lastKnownLocation.getLongitude()));
            latitudeInput.setText(String.format(Locale.US, "%.2f", lastKnownLocation.getLatitude()));
        }

        locationButton = view.findViewById(R.id.kk);
        locationButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hosting Activity receives the result in onActivityResult under request code
                // 11.
                Intent intent = new Intent(context, LocationActivity.class);
                ((Activity) context).startActivityForResult(intent, 11);
            }
        });

        storeyInput = view.findViewById(R.id.mm);
        heightInput = view.findViewById(R.id.ml);
        sunStoreyInput = view.findViewById(R.id.qr);
        sunHeightInput = view.findViewById(R.id.qq);
        spacingInput = view.findViewById(R.id.c1);

        spacingInput.setOnFocusChangeListener(this);
        storeyInput.setOnFocusChangeListener(this);
        heightInput.setOnFocusChangeListener(this);
        sunStoreyInput.setOnFocusChangeListener(this);
        sunHeightInput.setOnFocusChangeListener(this);

        TextView calcButton = view.findViewById(R.id.cl);
        calcButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A field holding only "." or "-" is not a number either.
                try {
                    calculateAndOpenResult();
                } catch (NumberFormatException e) {
                    Toast.makeText(context, "请验证数据的完整性", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Scans the enabled providers and keeps the fix with the smallest accuracy radius. It returns
     * null if no provider has a fix, or as soon as neither location permission is granted.
     */
    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            // The permission check repeats for each provider and gives the same answer each time,
            // so the decision is made at the first provider.
            int fineLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
            int coarseLocationPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (fineLocationPermission == PERMISSION_GRANTED || coarseLocationPermission == PERMISSION_GRANTED) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } else return null;
        }
        return bestLocation;
    }


    /**
     * The context must be an Activity or the cast throws.
     */
    public void hideKeyboard() {
        InputMethodManager menager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        menager.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // The cast holds because this listener is set only on the seven EditText fields.
            EditText editText = (EditText) view;
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * Returning false keeps normal scrolling after the keyboard is hidden.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    /**
     * Overwrites both fields and puts the cursor at the end of each.
     */
    public void fillCoordinates(String longitude, String latitude) {
        longitudeInput.setText(longitude);
        longitudeInput.setSelection(longitudeInput.getText().length());

        latitudeInput.setText(latitude);
        latitudeInput.setSelection(latitudeInput.getText().length());
    }
}
