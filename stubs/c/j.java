/* Stand-in: activity-compose's ManagedActivityResultLauncher under its minified name: it hands on to the real launcher the activity's registry gave. */
package c;

public final class j {
    public final androidx.activity.result.ActivityResultLauncher<Object> launcher;

    public j(androidx.activity.result.ActivityResultLauncher<Object> launcher) {
        this.launcher = launcher;
    }

    /** launch(input) */
    public final void a(Object input) {
        launcher.launch(input);
    }
}
