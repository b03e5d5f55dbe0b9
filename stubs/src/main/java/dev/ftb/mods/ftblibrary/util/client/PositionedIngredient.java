// Stand-in for FTB Library's PositionedIngredient.
package dev.ftb.mods.ftblibrary.util.client;

import dev.ftb.mods.ftblibrary.ui.Widget;

import java.util.Optional;

public record PositionedIngredient(Object ingredient, Widget widget) {
    public static Optional<PositionedIngredient> of(Object ingredient, Widget widget) {
        return Optional.of(new PositionedIngredient(ingredient, widget));
    }
}
