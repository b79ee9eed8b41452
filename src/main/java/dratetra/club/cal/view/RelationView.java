package dratetra.club.cal.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dn.monster.databinding.ActivityRelativeCalBinding;
import com.dn.monster.view.CalKxButton;
import com.hj.taxandloan.R;

import app.relation.RelativeCalHelper;

/**
 * 亲戚计算：主程序的亲戚计算布局，按键交给 RelativeCalHelper；返回图标取 id bo，供所在界面查找
 */
public class RelationView extends FrameLayout {

    public RelationView(Context context) {
        super(context);
        ActivityRelativeCalBinding binding = ActivityRelativeCalBinding.inflate(LayoutInflater.from(context), this, true);
        binding.backIcon.setId(R.id.bo);
        RelativeCalHelper.INSTANCE.setBinding(binding);
        RelativeCalHelper.INSTANCE.reset();
        CalKxButton[] keys = {binding.fuButton, binding.muButton, binding.xiongButton, binding.diButton,
                binding.jieButton, binding.meiButton, binding.zhangfuButton, binding.qiButton,
                binding.erButton, binding.nvButton, binding.huchaButton, binding.backButton,
                binding.clearButton, binding.equalButton};
        for (CalKxButton key : keys) {
            key.setOnClickListener(v -> RelativeCalHelper.INSTANCE.onKeyClick(v));
        }
    }
}
