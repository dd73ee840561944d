/* Stand-in: navigation's NavHostController under a renamed name; U1.z_2 carries the members. A controller the app creates is one of these. */
package navigation;

public class AppNavController extends NavController {
}
