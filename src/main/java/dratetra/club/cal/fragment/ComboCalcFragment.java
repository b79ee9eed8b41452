package dratetra.club.cal.fragment;

import com.dn.monster.calculator.FracCalFragment;

/**
 * 分数计算器页：主程序的分数计算器
 */
public class ComboCalcFragment extends FracCalFragment {
}
