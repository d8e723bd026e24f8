/*
 * Single-method contract for implementations that act on a given item stack, returning nothing.
 */
package com.fenrevik.naraka.core.component;

import net.minecraft.world.item.ItemStack;

public interface ItemComponentApplier {
    void apply(ItemStack stack);
}
