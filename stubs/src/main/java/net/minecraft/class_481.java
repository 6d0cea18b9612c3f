// Stand-in for Minecraft's net.minecraft.client.gui.screen.ingame.CreativeInventoryScreen: its delete-item slot.
package net.minecraft;

public class class_481 extends class_465<class_481.class_483> {
    private final class_1735 field_2889 = new class_1735(-1);
    private final class_746 player;
    private boolean field_2887;

    public class_481(class_746 player) {
        super(new class_483(player), player.method_31548(), class_2561.method_43473());
        this.player = player;
    }

    public class_1735 getDeleteItemSlot() {
        return field_2889;
    }

    public class_483 getHandler() {
        return handler;
    }

    public void setLastClickOutsideBounds(boolean outside) {
        this.field_2887 = outside;
    }

    /** A quick move onto the delete slot destroys the whole inventory; a plain click there clears the cursor. */
    @Override
    public void method_2383(class_1735 slot, int slotId, int button, class_1713 actionType) {
        // Only the delete slot is handled in this stub; Minecraft also moves items between other
        // slots and sends creative stack changes to the server.
        if (slot == field_2889 && actionType == class_1713.field_7794) {
            player.method_31548().clear();
        } else if (slot == field_2889) {
            handler.method_34254(class_1799.field_8037);
        }
    }

    /** CreativeInventoryScreen.CreativeScreenHandler. */
    public static class class_483 extends class_1703 {
        public class_483(class_1657 player) {
            super(null, 0);
        }

        @Override
        public void method_34254(class_1799 stack) {
            super.method_34254(stack);
        }

        @Override
        public class_1799 method_34255() {
            return super.method_34255();
        }
    }
}
