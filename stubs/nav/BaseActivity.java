/* Stand-in: AndroidX activity's ComponentActivity under a renamed name; it is the real class. */
package nav;

public class BaseActivity extends androidx.activity.ComponentActivity {
}
