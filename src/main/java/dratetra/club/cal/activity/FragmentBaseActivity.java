/*
 * Empty subclass of BaseActivity that inherits all behavior unchanged.
 */
package dratetra.club.cal.activity;

public class FragmentBaseActivity extends BaseActivity {
}
