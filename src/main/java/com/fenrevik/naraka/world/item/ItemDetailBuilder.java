/*
 * Declares a chainable builder interface that stores an item tooltip and produces a
 * class_1792.class_1793 value.
 */
package com.fenrevik.naraka.world.item;

import com.fenrevik.naraka.event.ItemEvents;
import com.fenrevik.naraka.world.item.tooltip.DynamicItemLoreHolder;

import net.minecraft.class_1792;

public interface ItemDetailBuilder extends ItemDetailProvider {

    ItemDetailBuilder naraka$setItemTooltip(ItemEvents.ItemTooltip itemTooltip);

    /**
     * Takes the tooltip from the lore holder and passes it to the abstract setter, so implementers
     * only need to write the ItemTooltip version.
     */
    default ItemDetailBuilder naraka$setItemTooltip(DynamicItemLoreHolder dynamicItemLoreHolder) {
        return this.naraka$setItemTooltip(dynamicItemLoreHolder.tooltip());
    }

    class_1792.class_1793 naraka$asItemProperties();

}
