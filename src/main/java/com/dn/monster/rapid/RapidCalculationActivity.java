/*
 * Runs the rapid-calculation settings screen: it shows the total reward points and current title,
 * lets the user pick a question count and an operator option, and starts the training screen. Both
 * choices are saved through PrefsStore under fixed keys and restored in onCreate by checking the
 * matching button, after the listeners are attached. A LiveData observer on all stored results
 * recomputes the points sum and title whenever the table changes, and opens
 * RapidDesignationTipsFragment when the title moves away from the first one seen.
 */
package com.dn.monster.rapid;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.dn.framework.base.BaseActivity;
import com.dn.monster.databinding.ActivityRapidCalculationBinding;
import com.dn.monster.db.CalculatorDatabase;
import com.dn.monster.vo.RapidResult;
import com.hj.taxandloan.R;

import app.mathgame.MathGenerator;
import app.relation.PrefsStore;

import java.util.List;
import java.util.Objects;

public final class RapidCalculationActivity extends BaseActivity {

    public ActivityRapidCalculationBinding binding;

    /**
     * Null until the first database emission, which lets that first emission record the title
     * without opening the tips dialog.
     */
    public String designation;

    public final ActivityRapidCalculationBinding getBinding() {
        return binding;
    }

    @Override
    public void finish() {
        // Every finish runs through here, so the back button, the system back key (routed by
        // onBackPressed) and any other finish call use the same exit animation.
        super.finish();
        overridePendingTransition(R.anim.fragment_main_no_out_anim, R.anim.fragment_main_bottom_left_out_anim);
    }

    // The count options act as one group: checking one unchecks the others and stores the choice.
    public final void setupCalcCountListeners() {
        binding.calCount1View.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                // The isChecked guard means the setChecked(false) calls below, which fire the
                // other listeners with false, neither write the preference nor trigger further
                // unchecking.
                if (isChecked) {
                    // The stored value is the option index: calCount1View maps to 0, calCount2View
                    // to 1, and so on up to 3, matching the switch below.
                    PrefsStore.writeInt("rapid_cal_count_key", 0);
                    RapidCalculationActivity.this.getBinding().calCount2View.setChecked(false);
                    RapidCalculationActivity.this.getBinding().calCount3View.setChecked(false);
                    RapidCalculationActivity.this.getBinding().calCount4View.setChecked(false);
                }

            }
        });

        binding.calCount2View.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    PrefsStore.writeInt("rapid_cal_count_key", 1);
                    RapidCalculationActivity.this.getBinding().calCount1View.setChecked(false);
                    RapidCalculationActivity.this.getBinding().calCount3View.setChecked(false);
                    RapidCalculationActivity.this.getBinding().calCount4View.setChecked(false);
                }

            }
        });

        binding.calCount3View.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    PrefsStore.writeInt("rapid_cal_count_key", 2);
                    RapidCalculationActivity.this.getBinding().calCount1View.setChecked(false);
                    RapidCalculationActivity.this.getBinding().calCount2View.setChecked(false);
                    RapidCalculationActivity.this.getBinding().calCount4View.setChecked(false);
                }

            }
        });

        binding.calCount4View.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    PrefsStore.writeInt("rapid_cal_count_key", 3);
                    RapidCalculationActivity.this.getBinding().calCount1View.setChecked(false);
                    RapidCalculationActivity.this.getBinding().calCount2View.setChecked(false);
                    RapidCalculationActivity.this.getBinding().calCount3View.setChecked(false);
                }

            }
        });
        // Runs after the listeners are attached, so checking the saved option writes the same
        // index back and unchecks the rest. With nothing saved, the default 0 selects
        // calCount1View, and a stored value outside 0–3 leaves every option unchecked.
        switch (PrefsStore.readIntOrDefault("rapid_cal_count_key", 0)) {
            case 0:
                binding.calCount1View.setChecked(true);
                break;
            case 1:
                binding.calCount2View.setChecked(true);
                break;
            case 2:
                binding.calCount3View.setChecked(true);
                break;
            case 3:
                binding.calCount4View.setChecked(true);
        }

    }

    /**
     * The two operator options are kept mutually exclusive in the same way, saved as 0 or 1 under
     * their own key.
     */
    public final void setupOperatorListeners() {
        binding.calOperator1View.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    PrefsStore.writeInt("rapid_cal_operator_key", 0);
                    RapidCalculationActivity.this.getBinding().calOperator2View.setChecked(false);
                }

            }
        });

        binding.calOperator2View.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
                if (isChecked) {
                    PrefsStore.writeInt("rapid_cal_operator_key", 1);
                    RapidCalculationActivity.this.getBinding().calOperator1View.setChecked(false);
                }

            }
        });
        // Same restore order as the count options: the default 0 checks calOperator1View, and a
        // stored value other than 0 or 1 leaves both unchecked.
        switch (PrefsStore.readIntOrDefault("rapid_cal_operator_key", 0)) {
            case 0:
                binding.calOperator1View.setChecked(true);
                break;
            case 1:
                binding.calOperator2View.setChecked(true);
        }

    }

    /**
     * Points are handed over by setter before show because the dialog reads them in onViewCreated
     * to choose its message.
     */
    public final void showDesignationTips(int points) {
        RapidDesignationTipsFragment fragment = new RapidDesignationTipsFragment();

        fragment.setPoints(points);
        fragment.show(getSupportFragmentManager(), "designation_tips");
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Content transitions have to be requested before any content is set, so this comes before
        // setContentView; the Fade is the exit transition used when the start button launches the
        // run screen.
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        this.getWindow().setExitTransition(new Fade().setDuration(800L));
        super.onCreate(savedInstanceState);
        setStatusBarColor(this, R.color.main_bg_color_light_1);
        this.binding = ActivityRapidCalculationBinding.inflate(this.getLayoutInflater());

        this.setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RapidCalculationActivity.this.finish();
            }
        });
        binding.topView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(RapidCalculationActivity.this, RewardPointsActivity.class);

                RapidCalculationActivity.this.startActivity(intent);
            }
        });
        this.setupCalcCountListeners();
        this.setupOperatorListeners();
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(RapidCalculationActivity.this, RapidCalRunActivity.class);
                Activity activity = RapidCalculationActivity.this;

                // makeSceneTransitionAnimation relies on the window transitions enabled in
                // onCreate, so this start plays the 800 ms fade.
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            }
        });
        // Sums the stored results and shows the tips dialog whenever the designation changes.
        CalculatorDatabase.Companion.getInstance().rapidDao().observeAll().observe(this, new Observer<List<RapidResult>>() {
            @Override
            public void onChanged(List<RapidResult> results) {
                // Each emission sums rewardPoints over all rows from scratch; results worth 10 and
                // 25 show 35, and an empty table shows 0.
                int points = 0;

                for (RapidResult result : results) {
                    points += result.getRewardPoints();
                }

                RapidCalculationActivity.this.getBinding().rewardPointsView.setText("积分：" + points);
                String title = MathGenerator.instance.getMonsterTitle(points);
                // A later emission whose title differs from the stored one, for example after a
                // run pushes the sum into the next level, replaces it and opens the tips dialog
                // with the new total.
                if (designation == null) {
                    designation = title;
                } else if (!Objects.equals(designation, title)) {
                    designation = title;
                    showDesignationTips(points);
                }

                RapidCalculationActivity.this.getBinding().designationView.setText("称号：" + designation);
            }
        });
    }
}
