/*
 * Client entry point whose initializer is empty, so all behaviour is set up by the server-side
 * TeamWork initializer.
 */
package net.bralero.teamwork.client;

import net.fabricmc.api.ClientModInitializer;

public class TeamWorkClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
