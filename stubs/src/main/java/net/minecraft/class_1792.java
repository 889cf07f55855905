// Stand-in for Minecraft's Item (net.minecraft.class_1792), intermediary names.
package net.minecraft;

import java.util.List;

/** An item; the overridable behaviour methods do nothing by default. */
public class class_1792 {
    private final int maxCount;

    public class_1792(class_1792.class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    /** host: the stack size limit from the settings. */
    public int getMaxCount() {
        return maxCount;
    }

    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.NONE;
    }

    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.pass(user.method_5998(hand));
    }

    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        return stack;
    }

    public boolean method_31566(class_1799 stack, class_1799 otherStack, class_1735 slot, class_5536 clickType,
            class_1657 player, class_5630 cursorStackReference) {
        return false;
    }

    public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
        return false;
    }

    /** Fabric's hook: what stays in the crafting grid after this item is used in a recipe. */
    public class_1799 getRecipeRemainder(class_1799 stack) {
        // Always empty here, unlike Fabric's default, which gives back the remainder item set in
        // the settings.
        return class_1799.field_8037;
    }

    /** Settings. */
    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    /** TooltipContext. */
    public static class class_9635 {
    }
}
