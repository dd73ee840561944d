// Stand-in: kotlinx.coroutines.flow.Flow under its minified name, extending the real interface.
package i3;

public interface g_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
