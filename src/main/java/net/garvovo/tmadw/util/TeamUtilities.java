/*
 * Static helpers for team visuals: particle bursts around a player, random team names, values from
 * a fixed table, and a name-matching check. The position helpers chain: getParticleX and
 * getParticleZ draw a random factor and pass it to getBodyX and getBodyZ, and getRandomBodyY does
 * the same for getBodyY.
 */
package net.garvovo.tmadw.util;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2394;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

public class TeamUtilities {

    /**
     * Ten particles at random points around the player, raised by 1 on Y, each with a small random
     * spread deltaX, deltaY, deltaZ scaled by 0.02.
     */
    public static void generateParticleEffects(class_2394 parameters, class_3218 world, class_1657 entity) {
        for (int i = 0; i < 10; i++) {
            double deltaX = class_5819.method_43047().method_43059() * 0.02;
            double deltaY = class_5819.method_43047().method_43059() * 0.02;
            double deltaZ = class_5819.method_43047().method_43059() * 0.02;
            // Example: a draw of 0.75 in getParticleX gives (2 × 0.75 − 1) × 1 = 0.5, so X is
            // method_23317 plus half of method_17681. Y is method_23318 plus a random share of
            // method_17682, then plus 1.
            world.method_65096(parameters, getParticleX(1, entity), getRandomBodyY(entity) + 1, TeamUtilities.getParticleZ(1, entity), 1, deltaX, deltaY, deltaZ, 1);
        }
    }

    public static double getParticleX(double widthScale, class_1657 entity) {
        return getBodyX((2 * class_5819.method_43047().method_43058() - 1) * widthScale, entity);
    }

    public static double getBodyX(double widthScale, class_1657 entity) {
        return entity.method_23317() + entity.method_17681() * widthScale;
    }

    public static double getRandomBodyY(class_1657 entity) {
        return getBodyY(class_5819.method_43047().method_43058(), entity);
    }

    public static double getBodyY(double heightScale, class_1657 entity) {
        return entity.method_23318() + entity.method_17682() * heightScale;
    }

    public static double getParticleZ(double widthScale, class_1657 entity) {
        return getBodyZ((2 * class_5819.method_43047().method_43058() - 1) * widthScale, entity);
    }

    public static double getBodyZ(double widthScale, class_1657 entity) {
        return entity.method_23321() + entity.method_17681() * widthScale;
    }

    public static class_2561 generateTeamName() {
        // Each part is a translation key ending in a number rolled over 1 to 32, and the two
        // getString results are joined with one space. For example, rolls of 3 and 17 give
        // adjective.3 and noun.17.
        class_2561 adjective = class_2561.method_43471("item.tmadw.team_charter.random_name.adjective." + class_5819.method_43047().method_39332(1, 32));
        class_2561 noun = class_2561.method_43471("item.tmadw.team_charter.random_name.noun." + class_5819.method_43047().method_39332(1, 32));
        return class_2561.method_30163(adjective.getString() + " " + noun.getString());
    }

    public static int generateTeamColor() {
        int color;
        // Returns one of sixteen fixed values chosen by a roll over 1 to 16; a roll outside that
        // range would fall to the default.
        switch(class_5819.method_43047().method_39332(1, 16)) {
            case 1 -> color = 16383998;
            case 2 -> color = 16351261;
            case 3 -> color = 13061821;
            case 4 -> color = 3847130;
            case 5 -> color = 16701501;
            case 6 -> color = 8439583;
            case 7 -> color = 15961002;
            case 8 -> color = 4673362;
            case 9 -> color = 10329495;
            case 10 -> color = 1481884;
            case 11 -> color = 8991416;
            case 12 -> color = 3949738;
            case 13 -> color = 8606770;
            case 14 -> color = 6192150;
            case 15 -> color = 11546150;
            case 16 -> color = 1908001;
            default -> color = 15790320;
        }
        return color;
    }

    /**
     * Matches by string content, not identity. It is false for any entity that is not a class_1657
     * or whose method_5781 is null.
     */
    public static boolean shouldColor(class_1297 entity, class_2561 text) {
        if (entity instanceof class_1657 player && player.method_5781() != null) {
            return player.method_5476().getString().equals(text.getString());
        }
        return false;
    }

    /**
     * These fields are static and not final, so a reassignment is seen by every later reader.
     */
    public static int textColor = 0xFFFFFFFF;
    // White at low alpha
    public static int textFaded = 0x20FFFFFF;
    public static int backColor = 0x40000000;
}
