/*
 * Registers TeamIdentifierProperty.TYPE with class_10493.field_55421 under the id
 * tmadw:team_identifier.
 */
package net.garvovo.tmadw.item.model;

import net.minecraft.class_10493;
import net.minecraft.class_2960;

public class ModSelectProperties {
    
    public static void registerModSelectProperties() {
        class_10493.field_55421.method_65325(class_2960.method_60655("tmadw", "team_identifier"), TeamIdentifierProperty.TYPE);
    }

}
