/*
 * Builds a lattice KEM private key from either its full byte encoding or a 64-byte seed, and can
 * re-encode it. The full form is simply sliced into the secret vector, t, rho, the public-key hash
 * and the rejection seed. The seed form regenerates these: it hashes the seed and k into a public
 * seed and a noise seed, expands a k-by-k matrix with the XOF, samples secret and error vectors,
 * computes t from them, and hashes the resulting public key. KemEngine supplies the byte sizes
 * and, through its IndCpaScheme, the hashes and polynomial engine.
 */
package misanix;

import org.bouncycastle.util.Arrays;

import digest.HashEngine;
import digest.Xof;

import indcpa.IndCpaScheme;

import kemengine.KemEngine;

import keyparams.Key2;

import poly.Polynomial;

import polyvec.PolynomialVector;

import symmetric.HashPrimitives;

/**
 * Holds the decoded pieces in public arrays; kdfOutput is set only when the key was built from a
 * seed.
 */
public final class MisaNixPrivateKey extends Key2 {

    public final byte[] secret;

    public final byte[] rejectionSeed;

    public final byte[] publicT;

    public final byte[] rho;

    public final byte[] kdfOutput;

    public final byte[] publicHash;

    public MisaNixPrivateKey(MisaNixParameters parameters, byte[] encoding) {
        super(parameters, true);
        KemEngine engine = new KemEngine(parameters.kValue, 1);
        int length = encoding.length;
        int publicKeyBytes = engine.publicKeyBytes;
        int polyVecBytes = engine.polyVecBytes;
        // Any encoding whose length is not exactly 64 is read as the full form; no other length
        // check is made here.
        if (length != 64) {
            // Full encoding: secret vector, t, rho, public key hash, rejection seed
            byte[] secretPart = Arrays.copyOfRange(encoding, 0, polyVecBytes);
            // The full form lays its slices end to end: secret (polyVecBytes), t (publicKeyBytes -
            // 32), rho (32), hash (32), rejection seed (32).
            byte[] tPart = Arrays.copyOfRange(encoding, polyVecBytes, polyVecBytes + publicKeyBytes - 32);
            int rhoStart = publicKeyBytes - 32 + polyVecBytes;
            int rhoEnd = rhoStart + 32;
            byte[] rhoPart = Arrays.copyOfRange(encoding, rhoStart, rhoEnd);
            int hashEnd = rhoStart + 64;
            byte[] hashPart = Arrays.copyOfRange(encoding, rhoEnd, hashEnd);
            byte[] rejectionPart = Arrays.copyOfRange(encoding, hashEnd, rhoStart + 96);
            this.secret = secretPart;
            this.publicT = tPart;
            this.rho = rhoPart;
            this.publicHash = hashPart;
            this.rejectionSeed = rejectionPart;
            this.kdfOutput = null;
            return;
        }
        // 64-byte seed encoding: the key is expanded from the seed
        byte[] seed = Arrays.copyOfRange(encoding, 0, 32);
        byte[] z = Arrays.copyOfRange(encoding, 32, encoding.length);
        IndCpaScheme indCpa = (IndCpaScheme) engine.indCpa;
        KemEngine cpaEngine = (KemEngine) indCpa.engine;
        PolynomialVector secretVector = new PolynomialVector(cpaEngine, (byte) 0);
        PolynomialVector publicVector = new PolynomialVector(cpaEngine, (byte) 0);
        PolynomialVector errorVector = new PolynomialVector(cpaEngine, (byte) 0);
        byte[] seedHash = new byte[64];
        int k = indCpa.k;
        HashPrimitives primitives = (HashPrimitives) indCpa.primitives;
        // The hash input is the seed followed by one byte holding k, so with k = 3 it is 33 bytes
        // ending in 3.
        byte[] seedInput = Arrays.concatenate(seed, new byte[]{(byte) k});
        HashEngine hashG = (HashEngine) primitives.hashG;
        Xof xof = (Xof) primitives.xof;
        hashG.update(0, seedInput, seedInput.length);
        hashG.finish(seedHash, 0);
        // The 64-byte hashG output is split in half: bytes 0-31 seed the matrix and become rho,
        // and bytes 32-63 seed the noise.
        byte[] publicSeed = new byte[32];
        byte[] noiseSeed = new byte[32];
        System.arraycopy(seedHash, 0, publicSeed, 0, 32);
        System.arraycopy(seedHash, 32, noiseSeed, 0, 32);
        PolynomialVector[] matrix = new PolynomialVector[k];
        for (int row = 0; row < k; row++) {
            matrix[row] = new PolynomialVector(cpaEngine, (byte) 0);
        }
        // The first squeeze takes xofBlocks blocks of 168 bytes; the two extra buffer bytes leave
        // room for carried-over bytes.
        int bufferLength = indCpa.xofBlocks * 168;
        byte[] buffer = new byte[bufferLength + 2];
        for (int row = 0; row < k; row++) {
            for (int col = 0; col < k; col++) {
                // Each entry gets a fresh XOF state that absorbs rho, then the column, then the
                // row (34 bytes), so every one of the k*k entries draws its own stream.
                xof.init(xof.strength);
                byte[] xofInput = new byte[34];
                System.arraycopy(publicSeed, 0, xofInput, 0, 32);
                xofInput[32] = (byte) col;
                xofInput[33] = (byte) row;
                xof.update(0, xofInput, 34);
                xof.squeeze(0, buffer, bufferLength);
                // rejectUniform writes the accepted coefficients from the given offset and returns
                // how many it wrote; the loop squeezes again until all 256 are filled.
                int count = IndCpaScheme.rejectUniform(((Polynomial[]) matrix[row].polys)[col], 0, 256, buffer, bufferLength);
                int available = bufferLength;
                while (count < 256) {
                    // keep the bytes that do not fill a whole 3-byte group
                    int leftover = available % 3;
                    for (int m = 0; m < leftover; m++) {
                        buffer[m] = buffer[available - leftover + m];
                    }
                    // Every squeeze length here is a multiple of 168, which divides by 3, so
                    // leftover is 0 on each pass and available becomes 168.
                    xof.squeeze(leftover, buffer, 336);
                    available = leftover + 168;
                    count += IndCpaScheme.rejectUniform(((Polynomial[]) matrix[row].polys)[col], count, 256 - count, buffer, available);
                }
            }
        }
        Object secretPolys = secretVector.polys;
        // A single nonce counter runs across both loops: with k = 3 the secret uses nonces 0, 1, 2
        // and the error uses 3, 4, 5.
        int nonce = 0;
        for (int n = 0; n < k; n++) {
            ((Polynomial[]) secretPolys)[n].sampleNoise(noiseSeed, (byte) nonce);
            nonce = (nonce + 1) & 255;
        }
        Object errorPolys = errorVector.polys;
        for (int n = 0; n < k; n++) {
            ((Polynomial[]) errorPolys)[n].sampleNoise(noiseSeed, (byte) nonce);
            nonce = (nonce + 1) & 255;
        }
        // Both vectors are transformed before the products below; t is built in this domain with
        // no inverse transform.
        secretVector.ntt();
        errorVector.ntt();
        Object publicPolys = publicVector.polys;
        // Row i of t is the sum over columns of A[i][col] times s[col]. The first product goes
        // straight into result; later ones pass through product and are added before a single
        // reduce.
        for (int row = 0; row < k; row++) {
            Polynomial result = ((Polynomial[]) publicPolys)[row];
            PolynomialVector matrixRow = matrix[row];
            Polynomial product = new Polynomial(cpaEngine);
            Polynomial.multiply(result, ((Polynomial[]) matrixRow.polys)[0], ((Polynomial[]) secretPolys)[0]);
            for (int col = 1; col < cpaEngine.k; col++) {
                Polynomial.multiply(product, ((Polynomial[]) matrixRow.polys)[col], ((Polynomial[]) secretPolys)[col]);
                for (int c = 0; c < 256; c++) {
                    ((short[]) result.coeffs)[c] += ((short[]) product.coeffs)[c];
                }
            }
            result.reduce();
            Polynomial converted = ((Polynomial[]) publicPolys)[row];
            // converted is the same polynomial as result; each coefficient is scaled by 1353 and
            // then passed through Montgomery reduction.
            for (int c = 0; c < 256; c++) {
                short reduced = Reduction.montgomeryReduce(((short[]) converted.coeffs)[c] * 1353);
                ((short[]) converted.coeffs)[c] = reduced;
            }
        }
        // The error is added coefficient by coefficient and then reduced, which completes t.
        int size = publicVector.size;
        for (int n = 0; n < size; n++) {
            Polynomial sum = ((Polynomial[]) publicPolys)[n];
            Polynomial error = ((Polynomial[]) errorPolys)[n];
            for (int c = 0; c < 256; c++) {
                ((short[]) sum.coeffs)[c] += ((short[]) error.coeffs)[c];
            }
        }
        for (int n = 0; n < size; n++) {
            ((Polynomial[]) publicPolys)[n].reduce();
        }
        // The public key is the encoded t followed by the 32-byte public seed; only polyVecBytes
        // bytes of the encoded secret vector are kept.
        byte[][] cpaKeys = new byte[2][];
        byte[] publicKey = new byte[indCpa.publicKeyBytes];
        cpaKeys[0] = publicKey;
        byte[] publicVectorBytes = publicVector.toBytes();
        int vectorBytes = indCpa.polyVecBytes;
        System.arraycopy(publicVectorBytes, 0, publicKey, 0, vectorBytes);
        System.arraycopy(publicSeed, 0, publicKey, vectorBytes, 32);
        cpaKeys[1] = secretVector.toBytes();
        byte[][] parts = new byte[6][];
        byte[] secretBytes = new byte[polyVecBytes];
        System.arraycopy(cpaKeys[1], 0, secretBytes, 0, polyVecBytes);
        byte[] publicKeyHash = new byte[32];
        HashPrimitives engineHashes = (HashPrimitives) engine.primitives;
        byte[] hashInput = cpaKeys[0];
        HashEngine hashH = (HashEngine) engineHashes.hashH;
        hashH.update(0, hashInput, hashInput.length);
        hashH.finish(publicKeyHash, 0);
        byte[] publicKeyCopy = new byte[publicKeyBytes];
        System.arraycopy(cpaKeys[0], 0, publicKeyCopy, 0, publicKeyBytes);
        // Splitting the public key at publicKeyBytes - 32 yields t and rho, and kdfOutput becomes
        // the original 64 bytes, seed followed by z.
        int tLength = publicKeyBytes - 32;
        parts[0] = Arrays.copyOfRange(publicKeyCopy, 0, tLength);
        parts[1] = Arrays.copyOfRange(publicKeyCopy, tLength, publicKeyBytes);
        parts[2] = secretBytes;
        parts[3] = publicKeyHash;
        parts[4] = z;
        parts[5] = Arrays.concatenate(seed, z);
        this.secret = parts[2];
        this.publicT = parts[0];
        this.rho = parts[1];
        this.publicHash = parts[3];
        this.rejectionSeed = parts[4];
        this.kdfOutput = parts[5];
    }

    /**
     * Writes the order that the full-form branch reads, so a key built from a seed re-encodes to
     * the long form.
     */
    public final byte[] getEncoded() {
        return Arrays.concatenate(new byte[][]{this.secret, this.publicT, this.rho, this.publicHash, this.rejectionSeed});
    }

    /**
     * For a key read from the full form this field is null.
     */
    public final byte[] getKdfOutput() {
        return Arrays.clone(this.kdfOutput);
    }
}
