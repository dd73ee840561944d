/*
 * Stand-in: the activities' base under a renamed name: AndroidX fragment's FragmentActivity (a ComponentActivity), the
 * real class, as the biometric prompt (TokenSuspendLambda case 6) takes the host activity for one.
 */
package nav;

public class BaseActivity extends androidx.fragment.app.FragmentActivity {
}
