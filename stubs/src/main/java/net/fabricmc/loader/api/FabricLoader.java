// Stand-in for Fabric Loader's net.fabricmc.loader.api.FabricLoader: the config folder is config/ under the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    FabricLoader INSTANCE = () -> Path.of("config").toAbsolutePath();

    static FabricLoader getInstance() {
        return INSTANCE;
    }

    Path getConfigDir();
}
