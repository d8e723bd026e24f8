/*
 * Declares one callback that takes a Minecraft item stack and returns nothing.
 */
package com.fenrevik.naraka.core.component;

import net.minecraft.world.item.ItemStack;

public interface ComponentItemApply {

    void apply(ItemStack stack);

}
