/*
 * Defines a crafting recipe that matches when, for each listed slot, the stack there carries every
 * key of a required compound tag with an equal value and has the listed item id. A map codec
 * describes the recipe's six fields. The nested Serializer reuses that codec both to decode JSON,
 * after writing the recipe id into it as "id", and to read and write network buffers, so one field
 * layout serves every format. The output is looked up by result id through the registry access
 * when assembled, then given the stored count.
 */
package com.fenrevik.naraka.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3955;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7710;
import net.minecraft.class_7871;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8566;

import org.slf4j.Logger;

public class NbtPredicateRecipe implements class_3955 {
    private static final Logger LOG = LogUtils.getLogger();

    /**
     * Field order in group must match the constructor's parameters, because apply passes decoded
     * values to NbtPredicateRecipe::new by position. Every field uses fieldOf, so all six are
     * required, and JSON without "group" fails to decode.
     */
    public static final MapCodec<NbtPredicateRecipe> MAP_CODEC = RecordCodecBuilder.mapCodec((instance) ->
            instance.group(
                    class_2960.field_25139.fieldOf("id").forGetter(NbtPredicateRecipe::method_8114),
                    Codec.STRING.fieldOf("group").forGetter(NbtPredicateRecipe::method_8112),
                    class_7710.field_40252.fieldOf("category").forGetter(NbtPredicateRecipe::method_45441),
                    class_2960.field_25139.fieldOf("result").forGetter(recipe -> recipe.result),
                    Codec.INT.fieldOf("count").forGetter(recipe -> recipe.count),
                    RecipeSlot.CODEC.listOf().fieldOf("ingredients").forGetter(recipe -> recipe.ingredients)
            ).apply(instance, NbtPredicateRecipe::new)
    );

    /**
     * Any "id" in the recipe JSON is replaced by the Serializer with the recipe id before
     * decoding.
     */
    private final class_2960 id;
    private final String group;
    private final class_7710 category;
    private final class_2960 result;
    private final int count;
    private final List<RecipeSlot> ingredients;

    public NbtPredicateRecipe(class_2960 id, String group, class_7710 category, class_2960 result, int count, List<RecipeSlot> ingredients) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.result = result;
        this.count = count;
        this.ingredients = ingredients;
    }

    @Override
    public class_7710 method_45441() {
        return category;
    }

    /**
     * Returns false at the first slot that fails. Slots not named in ingredients are never
     * inspected, so other grid contents don't block a match, and an empty ingredients list matches
     * any grid.
     */
    public boolean matches(class_8566 container, class_1937 world) {
        for (RecipeSlot slot : ingredients) {
            if (!slot.matches(container)) return false;
        }

        return true;
    }

    /**
     * Builds a new stack from method_8110 on every call and passes count to method_46651, so the
     * output depends only on result and count.
     */
    public class_1799 assemble(class_8566 container, class_5455 registryAccess) {
        return method_8110(registryAccess).method_46651(count);
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Accepts grids up to three by three: 2x2 passes, while 3x4 fails on height.
        return width <= 3 && height <= 3;
    }

    @Override
    public class_1799 method_8110(class_5455 registryAccess) {
        class_7871<class_1792> items = registryAccess.method_46762(class_7924.field_41197);
        // A result id missing from the registry gives class_1799.field_8037 instead of throwing,
        // so a misspelled id fails silently.
        return items.method_46746(class_5321.method_29179(class_7924.field_41197, result)).map(class_1799::new).orElse(class_1799.field_8037);
    }

    @Override
    public class_2960 method_8114() {
        return id;
    }

    @Override
    public class_1865<?> method_8119() {
        return NarakaRecipeSerializers.NBT_PREDICATE_RECIPE.comp_349();
    }

    @Override
    public String method_8112() {
        return group;
    }

    @Override
    public boolean method_31584() {
        return false;
    }

    @Override
    public class_2371<class_1856> method_8117() {
        // Each slot becomes one ingredient built from its item id and tag. The list follows
        // ingredients order, not slot numbers, so gaps between slot indices don't appear in it.
        return ingredients.stream()
                .map(slot -> {
                    class_1799 itemStack = new class_1799(class_7923.field_41178.method_10223(slot.itemId));
                    itemStack.method_7980(slot.tag().method_10553());

                    return class_1856.method_8101(itemStack);
                })
                .collect(Collectors.toCollection(class_2371::method_10211));
    }

    /**
     * Returns the list held by this recipe rather than a new one, so callers share it.
     */
    public List<RecipeSlot> getRecipeSlots() {
        return ingredients;
    }

    @Override
    public class_1799 method_8116(class_8566 container, class_5455 registryAccess) {
        // The overridden entry points delegate to the named methods so both share one
        // implementation.
        return assemble(container, registryAccess);
    }

    @Override
    public boolean method_8115(class_8566 container, class_1937 world) {
        return matches(container, world);
    }

    public static class Serializer implements class_1865<NbtPredicateRecipe> {
        @Override
        public NbtPredicateRecipe method_8121(class_2960 recipeId, JsonObject serializedRecipe) {
            // The deep copy keeps the caller's JSON object unchanged when "id" is added.
            JsonObject withId = serializedRecipe.deepCopy();
            withId.addProperty("id", recipeId.toString());
            DataResult<MapLike<JsonElement>> mapLike = JsonOps.INSTANCE.getMap(withId);
            // With false, getOrThrow sends the error text to LOG.warn and then throws, so
            // malformed JSON stops this recipe from loading.
            DataResult<NbtPredicateRecipe> decoded = MAP_CODEC.decode(JsonOps.INSTANCE, mapLike.getOrThrow(false, LOG::warn));

            return decoded.getOrThrow(false, LOG::warn);
        }

        @Override
        public NbtPredicateRecipe method_8122(class_2960 recipeId, class_2540 buffer) {
            // recipeId is not used on read because id travels inside the encoded data, which both
            // sides build from the same codec.
            return buffer.method_49394(MAP_CODEC.codec());
        }

        @Override
        public void method_8124(class_2540 buffer, NbtPredicateRecipe recipe) {
            buffer.method_49395(MAP_CODEC.codec(), recipe);
        }
    }

    /**
     * slot indexes the crafting container, and tag holds the keys required on the stack found
     * there.
     */
    public record RecipeSlot(int slot, class_2960 itemId, class_2487 tag) {
        public static final Codec<RecipeSlot> CODEC = RecordCodecBuilder.create((instance) ->
                instance.group(
                    Codec.INT.fieldOf("slot").forGetter(RecipeSlot::slot),
                    class_2960.field_25139.fieldOf("item_id").forGetter(RecipeSlot::itemId),
                    class_2487.field_25128.fieldOf("tag").forGetter(RecipeSlot::tag)
                ).apply(instance, RecipeSlot::new)
        );

        public boolean matches(class_8566 container) {
            class_1799 itemStack = container.method_5438(slot);
            class_2487 compoundTag = itemStack.method_7969();

            // A stack with no tag fails even when the required tag is empty.
            if (compoundTag == null) return false;

            // The stack's tag may hold extra keys, but each required key must be present with an
            // equal element. For example, a required Level of 3 matches a stack tag holding Level
            // 3 plus other keys, but not one holding Level 2.
            for (String key : tag.method_10541()) {
                if (!compoundTag.method_10545(key)) return false;

                class_2520 element = tag.method_10580(key);
                if (element == null || !element.equals(compoundTag.method_10580(key))) return false;
            }

            // The item id is compared only after the whole tag check has passed.
            return itemStack.method_41409().method_40226(itemId);
        }
    }
}
