// Stand-in for Minecraft's net.minecraft.entity.Entity: name, world, position, size and sneaking; discard removes it from its world.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final String name;
    private double x;
    private double y;
    private double z;
    private boolean sneaking;
    private boolean removed;

    public class_1297(class_1937 world, String name) {
        this.world = world;
        this.name = name;
    }

    public class_1937 method_73183() {
        return world;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * Every entity here is 0.6 wide and 1.8 tall, where the game takes the size from the entity's
     * type and pose.
     */
    public float method_17681() {
        return 0.6F;
    }

    public float method_17682() {
        return 1.8F;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * Always the given name as literal text, not the game's custom or type name.
     */
    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public String method_5820() {
        return name;
    }

    public class_2561 method_5476() {
        class_268 team = method_5781();
        return team == null ? method_5477() : team.method_1198(method_5477());
    }

    public class_268 method_5781() {
        return world.method_8428().method_1164(method_5820());
    }

    public void method_31472() {
        removed = true;
        world.removeEntity(this);
    }

    public boolean isRemoved() {
        return removed;
    }
}
