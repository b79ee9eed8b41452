package dratetra.club.cal.activity;

/**
 * 本版本页面的基类，即主程序的基类
 */
public class BaseActivity extends com.dn.framework.base.BaseActivity {
}
