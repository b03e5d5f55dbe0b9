// Stand-in for Mekanism's Chemical.
package mekanism.api.chemical;

import java.util.Set;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record Chemical(int getTint, ResourceLocation getIcon, String name, Set<TagKey<Chemical>> tags) {
    public Component getTextComponent() {
        return Component.literal(name);
    }

    /**
     * Tags come from the set given at creation, not from loaded tag data as in Mekanism.
     */
    public boolean is(TagKey<Chemical> tag) {
        return tags.contains(tag);
    }
}
