// Stand-in for FTB Library's SearchTerms: words match the name, @word the namespace, #id a tag.
package dev.ftb.mods.ftblibrary.util;

import java.util.Locale;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

public class SearchTerms {
    private final String[] words;

    public SearchTerms(String search) {
        words = search.trim().toLowerCase(Locale.ROOT).split("\\s+");
    }

    public boolean match(ResourceLocation id, String displayName, Predicate<ResourceLocation> tagPredicate) {
        for (String word : words) {
            boolean matches = word.startsWith("@") ? id.namespace().startsWith(word.substring(1))
                    : word.startsWith("#") ? tagPredicate.test(ResourceLocation.parse(word.substring(1)))
                    : displayName.toLowerCase(Locale.ROOT).contains(word);
            if (!matches) return false;
        }
        return true;
    }
}
