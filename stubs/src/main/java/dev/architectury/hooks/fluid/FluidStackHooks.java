// Stand-in for Architectury's FluidStackHooks.
package dev.architectury.hooks.fluid;

import dev.architectury.fluid.FluidStack;

public class FluidStackHooks {
    public static long bucketAmount() {
        // Always 1000 in this stub, whereas Architectury on Fabric gives 81000.
        return FluidStack.bucketAmount();
    }
}
