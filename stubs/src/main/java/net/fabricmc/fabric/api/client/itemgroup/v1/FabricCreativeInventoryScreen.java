// Stand-in for Fabric API's FabricCreativeInventoryScreen: implemented by the creative screen mixin; nothing is called on it.
package net.fabricmc.fabric.api.client.itemgroup.v1;

public interface FabricCreativeInventoryScreen {
}
