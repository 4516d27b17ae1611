/*
 * Corrects errors in place in an array of codewords using Reed-Solomon arithmetic over
 * ModulusField.DEFAULT. decode evaluates the received polynomial at successive field powers to get
 * syndromes, returns 0 when all are zero, and otherwise runs the extended Euclidean algorithm to
 * get the error locator and evaluator. It finds the locator's roots by trying every nonzero field
 * element, computes each error's magnitude from the evaluator and the locator's formal derivative,
 * subtracts it at its position and returns the number of corrections; any inconsistency throws
 * ChecksumException.
 */
package unnamed;

import com.google.zxing.ChecksumException;

public final class ReedSolomonDecoder {
    public final ModulusField field = ModulusField.DEFAULT;

    public int decode(int[] received, int numEcCodewords, int[] erasures) throws ChecksumException {
        ModulusPolynomial poly = new ModulusPolynomial(this.field, received);
        int errorIndex = 0;
        int[] syndromes = new int[numEcCodewords];
        boolean hasError = false;
        // Syndromes are stored in reverse: with 4 EC codewords, index 0 holds the value at exp(4)
        // and index 3 the value at exp(1).
        for (int k = numEcCodewords; k > 0; k--) {
            int eval = poly.evaluateAt(this.field.exp(k));
            syndromes[numEcCodewords - k] = eval;
            if (eval != 0) {
                hasError = true;
            }
        }
        if (!hasError) {
            return 0;
        }
        ModulusPolynomial knownErrors = this.field.getOne();
        if (erasures != null) {
            for (int erasure : erasures) {
                int b = this.field.exp((received.length - 1) - erasure);
                ModulusField modulusField = this.field;
                knownErrors = knownErrors.multiply(new ModulusPolynomial(modulusField, new int[]{modulusField.subtract(0, b), 1}));
            }
        }
        ModulusPolynomial syndrome = new ModulusPolynomial(this.field, syndromes);
        // Euclid starts from the monomial x^numEcCodewords and the syndrome polynomial.
        ModulusPolynomial[] sigmaOmega = runEuclideanAlgorithm(this.field.buildMonomial(numEcCodewords, 1), syndrome, numEcCodewords);
        ModulusPolynomial sigma = sigmaOmega[0];
        ModulusPolynomial omega = sigmaOmega[1];
        int[] findErrorLocatorPositions = findErrorLocatorPositions(sigma);
        int[] findErrorMagnitudes = findErrorMagnitudes(omega, sigma, findErrorLocatorPositions);
        while (errorIndex < findErrorLocatorPositions.length) {
            // A locator exp(e) maps to e places from the end; e.g. with 10 codewords and log 2 the
            // position is 7. A negative position means the locator points outside the array.
            int position = (received.length - 1) - this.field.log(findErrorLocatorPositions[errorIndex]);
            if (position >= 0) {
                received[position] = this.field.subtract(received[position], findErrorMagnitudes[errorIndex]);
                errorIndex++;
            } else {
                throw ChecksumException.getChecksumInstance();
            }
        }
        return findErrorLocatorPositions.length;
    }

    public final ModulusPolynomial[] runEuclideanAlgorithm(ModulusPolynomial a, ModulusPolynomial b, int count) throws ChecksumException {
        // Swapped so a holds the higher-degree polynomial.
        if (a.getDegree() < b.getDegree()) {
            ModulusPolynomial temp = b;
            b = a;
            a = temp;
        }
        ModulusPolynomial rLast = a;
        ModulusPolynomial r = b;
        ModulusPolynomial tLast = this.field.getZero();
        ModulusPolynomial t = this.field.getOne();
        // Stops once the remainder's degree drops below half of count; with 8 EC codewords it
        // stops at degree 3 or less.
        while (r.getDegree() >= count / 2) {
            ModulusPolynomial rLastLast = rLast;
            ModulusPolynomial tLastLast = tLast;
            rLast = r;
            tLast = t;
            // A zero remainder here leaves nothing to divide by, so decoding fails.
            if (rLast.isZero()) {
                throw ChecksumException.getChecksumInstance();
            }
            r = rLastLast;
            ModulusPolynomial quotient = this.field.getZero();
            int leadingTerm = rLast.getCoefficient(rLast.getDegree());
            int leadingTermInverse = this.field.inverse(leadingTerm);
            // Long division of rLastLast by rLast, building the quotient one term at a time.
            while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                int degreeDiff = r.getDegree() - rLast.getDegree();
                int scale = this.field.multiply(r.getCoefficient(r.getDegree()), leadingTermInverse);
                quotient = quotient.add(this.field.buildMonomial(degreeDiff, scale));
                r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }
            // t follows the recurrence t = tLastLast - quotient * tLast, written as a negated
            // subtraction.
            t = quotient.multiply(tLast).subtract(tLastLast).negative();
        }
        // Both results are divided by sigma's constant term so sigma(0) becomes 1; a zero constant
        // term cannot be normalized and throws.
        int sigmaAtZero = t.getCoefficient(0);
        if (sigmaAtZero == 0) {
            throw ChecksumException.getChecksumInstance();
        }
        int inverse = this.field.inverse(sigmaAtZero);
        return new ModulusPolynomial[]{t.scale(inverse), r.scale(inverse)};
    }

    public final int[] findErrorLocatorPositions(ModulusPolynomial locator) throws ChecksumException {
        int degree = locator.getDegree();
        int[] positions = new int[degree];
        int found = 0;
        // Each root's inverse is an error location; fewer roots than the degree means the errors
        // cannot be located, and the method throws.
        for (int i = 1; i < this.field.getSize() && found < degree; i++) {
            if (locator.evaluateAt(i) == 0) {
                positions[found] = this.field.inverse(i);
                found++;
            }
        }
        if (found == degree) {
            return positions;
        }
        throw ChecksumException.getChecksumInstance();
    }

    public final int[] findErrorMagnitudes(ModulusPolynomial evaluator, ModulusPolynomial locator, int[] positions) {
        int degree = locator.getDegree();
        int[] derivativeCoefficients = new int[degree];
        for (int i = 1; i <= degree; i++) {
            // Formal derivative: i times sigma's x^i coefficient becomes the x^(i-1) term, stored
            // highest degree first; the integer i is multiplied in as a field element.
            derivativeCoefficients[degree - i] = this.field.multiply(i, locator.getCoefficient(i));
        }
        ModulusPolynomial derivative = new ModulusPolynomial(this.field, derivativeCoefficients);
        int length = positions.length;
        int[] magnitudes = new int[length];
        for (int i = 0; i < length; i++) {
            int xiInverse = this.field.inverse(positions[i]);
            // Forney's formula: magnitude = -omega(Xi^-1) / sigma'(Xi^-1).
            magnitudes[i] = this.field.multiply(this.field.subtract(0, evaluator.evaluateAt(xiInverse)), this.field.inverse(derivative.evaluateAt(xiInverse)));
        }
        return magnitudes;
    }
}
