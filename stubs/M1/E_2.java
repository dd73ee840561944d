/* Stand-in: activity's ActivityResultContracts (R8-merged) under its minified name; kind 1, the one built, is OpenDocument, the real contract. */
package M1;

public final class E_2 extends androidx.activity.result.contract.ActivityResultContracts.OpenDocument {
    public E_2(int kind) {
    }
}
