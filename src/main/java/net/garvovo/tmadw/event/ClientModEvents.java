/*
 * Registers a client tooltip callback that strips lines from the mod's item tooltips. For any of
 * the four team items with the component checked below, it drops the first line whose lower-cased
 * text contains "item.dyed". For the roster it also drops the first line containing
 * "book.generation.2". Each search walks the list with an iterator, counts positions, and removes
 * by index after the loop.
 */
package net.garvovo.tmadw.event;

import java.util.Iterator;
import java.util.Locale;

import net.garvovo.tmadw.item.ModItems;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

public class ClientModEvents {

    public static void registerModEvents() {
        ItemTooltipCallback.EVENT.register((stack, tooltipContext, tooltipType, textLines) -> {
            if (stack.method_31574(ModItems.TEAM_CHARTER) ||
                    stack.method_31574(ModItems.TEAM_JOINING_TOKEN) ||
                    stack.method_31574(ModItems.TEAM_DEPARTING_TOKEN) ||
                    stack.method_31574(ModItems.TEAM_ROSTER)) {
                // Hide the "dyed" tooltip line
                if (stack.method_58694(class_9334.field_49644) != null) {
                    // ind starts at -1 and is increased before each read, so it always equals the
                    // index of the line just returned. For example, a match on the third line
                    // leaves ind at 2.
                    Iterator<class_2561> iter = textLines.iterator();
                    int ind = -1;
                    boolean found = false;
                    while (iter.hasNext()) {
                        ind++;
                        class_2561 nextText = iter.next();
                        // Lower-casing with Locale.ROOT keeps the match from changing with the
                        // user's locale.
                        String nextTextString = nextText.toString().toLowerCase(Locale.ROOT);
                        if (nextTextString.contains("item.dyed")) {
                            found = true;
                            // Stopping at the first match means only one line is ever removed,
                            // even if several contain the text.
                            break;
                        }
                    }
                    // Removal happens only on a match, so a tooltip without the line, or an empty
                    // list, is left untouched.
                    if (found) {
                        textLines.remove(ind);
                    }
                }
            }
            // The roster also passed the first block, so it may lose two lines in one call.
            if (stack.method_31574(ModItems.TEAM_ROSTER)) {
                // Hide the book generation tooltip line
                if (stack.method_58694(class_9334.field_49606) != null) {
                    Iterator<class_2561> iter = textLines.iterator();
                    int ind = -1;
                    boolean found = false;
                    while (iter.hasNext()) {
                        ind++;
                        class_2561 nextText = iter.next();
                        String nextTextString = nextText.toString().toLowerCase(Locale.ROOT);
                        if (nextTextString.contains("book.generation.2")) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        textLines.remove(ind);
                    }
                }
            }
        });
    }
}
