/* Stand-in: AndroidX core's AccessibilityNodeInfoCompat (a the framework node info it wraps) under its minified name (AndroidX core). */
package s1;

public class c_2 {
    public android.view.accessibility.AccessibilityNodeInfo a;
}
