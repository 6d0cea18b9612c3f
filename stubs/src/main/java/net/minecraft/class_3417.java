// Stand-in for Minecraft's net.minecraft.sound.SoundEvents: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
    /**
     * Never registered here, unlike the game's sound events.
     */
    public static final class_3414 field_14627 = new class_3414("entity.experience_orb.pickup");
    public static final class_3414 field_14709 = new class_3414("entity.player.levelup");
    public static final class_6880.class_6883<class_3414> field_14725 = new class_6880.class_6883<>(new class_3414("block.note_block.chime"));
    public static final class_3414 field_17481 = new class_3414("item.book.page_turn");
    public static final class_3414 field_19199 = new class_3414("block.redstone_torch.burnout");

    private class_3417() {
    }
}
