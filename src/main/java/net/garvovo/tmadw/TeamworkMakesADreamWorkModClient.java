/*
 * Client-only initializer that registers item model select properties and client events, then a
 * global receiver for the team item effect packet, whose handler passes the client context to the
 * payload's own handlePacket.
 */
package net.garvovo.tmadw;

import net.garvovo.tmadw.event.ClientModEvents;
import net.garvovo.tmadw.item.model.ModSelectProperties;
import net.garvovo.tmadw.network.TeamItemEffectS2CPacket;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class TeamworkMakesADreamWorkModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {

		ModSelectProperties.registerModSelectProperties();

		ClientModEvents.registerModEvents();

		ClientPlayNetworking.registerGlobalReceiver(TeamItemEffectS2CPacket.ID, (payload, context) -> {
			payload.handlePacket(context);
		});
	}
}
