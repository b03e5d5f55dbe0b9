// Stand-in for Architectury's FluidStack.
package dev.architectury.fluid;

public class FluidStack {
    public static long bucketAmount() {
        return 1000;
    }
}
