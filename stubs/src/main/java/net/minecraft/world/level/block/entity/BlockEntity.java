// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
    private final BlockEntityType<?> type;

    /**
     * Takes only a type, while Minecraft's BlockEntity also needs a position and block state.
     */
    public BlockEntity(BlockEntityType<?> type) {
        this.type = type;
    }

    public BlockEntityType<?> getType() {
        return type;
    }
}
