/*
 * Empty subclass of BaseActivity; every behavior comes from the parent class.
 */
package dratetra.club.cal.activity;

public class PermissionBaseActivity extends BaseActivity {
}
