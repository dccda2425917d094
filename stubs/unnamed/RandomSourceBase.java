// Stands in for the Kotlin runtime: AbstractPlatformRandom, a kotlin.random.Random over a java.util.Random.
package unnamed;

import java.util.Random;

/** Random numbers from the platform Random that random() supplies. */
public abstract class RandomSourceBase extends kotlin.random.Random {
    public abstract Random random();

    @Override
    public int nextBits(int bitCount) {
        return random().nextInt() >>> (32 - bitCount) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return random().nextInt();
    }

    @Override
    public long nextLong() {
        return random().nextLong();
    }

    @Override
    public double nextDouble() {
        return random().nextDouble();
    }
}
