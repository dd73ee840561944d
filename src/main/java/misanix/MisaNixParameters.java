/*
 * Describes one parameter set by its name and its k value. k is the number of polynomials in each
 * vector and the size of the k-by-k matrix. Three preset instances cover k = 2, 3 and 4.
 */
package misanix;

public final class MisaNixParameters {
    public static final MisaNixParameters MISANIX_512 = new MisaNixParameters("ML-KEM-512", 2);
    public static final MisaNixParameters MISANIX_768 = new MisaNixParameters("ML-KEM-768", 3);
    public static final MisaNixParameters MISANIX_1024 = new MisaNixParameters("ML-KEM-1024", 4);
    public final String name;
    public final int kValue;

    public MisaNixParameters(String name, int kValue) {
        this.name = name;
        this.kValue = kValue;
    }
}
