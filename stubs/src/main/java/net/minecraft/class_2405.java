// Stand-in for Minecraft's net.minecraft.data.DataProvider: one data generation step that writes files.
package net.minecraft;

import java.io.IOException;

public interface class_2405 {
    void run() throws IOException;

    String method_10321();
}
