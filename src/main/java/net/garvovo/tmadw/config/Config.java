/*
 * Keeps five text markers in public, mutable static fields that start with built-in defaults, and
 * mirrors them to a pretty-printed tmadw.json in the loader's config directory. loadConfigFromFile
 * parses the file and replaces only the fields whose keys it finds. writeConfigToFile serializes
 * all five current values, creating the directory first. Both methods log an I/O failure and
 * return, so a missing or unreadable file leaves the fields as they were. A load followed by a
 * write leaves a file holding every key, with defaults filled in for any that were absent.
 */
package net.garvovo.tmadw.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.garvovo.tmadw.TeamworkMakesADreamWorkMod;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The markers that a renamed charter or departing token is read by, kept in config/tmadw.json.
 */
public class Config {
    /**
     * These defaults hold until a load finds the matching key. A load overwrites the fields in
     * place, so code that reads them afterwards sees the file's values.
     */
    public static String teamCharterNameChangePrefixString = "name:";
    public static String teamCharterPrefixChangePrefixString = "prefix:";
    public static String teamCharterSuffixChangePrefixString = "suffix:";
    public static String teamRevokingTokenPlayerChangePrefixString = "kick:";
    public static String teamRevokingTokenRevertString = "revert";

    /**
     * Pretty printing puts one key per line, which keeps the written file easy to edit by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static Path getConfigPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("tmadw.json");
    }

    /**
     * A key missing from the file keeps its current value.
     */
    public static void loadConfigFromFile() {
        try {
            // A missing file makes readString throw NoSuchFileException, which is an IOException,
            // so the catch below logs it and every field keeps its value.
            JsonObject json = GSON.fromJson(Files.readString(getConfigPath()), JsonObject.class);
            teamCharterNameChangePrefixString = read(json, "teamCharterNameChangePrefixString", teamCharterNameChangePrefixString);
            teamCharterPrefixChangePrefixString = read(json, "teamCharterPrefixChangePrefixString", teamCharterPrefixChangePrefixString);
            teamCharterSuffixChangePrefixString = read(json, "teamCharterSuffixChangePrefixString", teamCharterSuffixChangePrefixString);
            teamRevokingTokenPlayerChangePrefixString = read(json, "teamRevokingTokenPlayerChangePrefixString", teamRevokingTokenPlayerChangePrefixString);
            teamRevokingTokenRevertString = read(json, "teamRevokingTokenRevertString", teamRevokingTokenRevertString);
        } catch (IOException e) {
            TeamworkMakesADreamWorkMod.LOGGER.error("Could not read {}", getConfigPath(), e);
        }
    }

    private static String read(JsonObject json, String key, String current) {
        // getAsString also accepts a JSON number or boolean, so a stored value of 5 is read as the
        // string "5".
        return json.has(key) ? json.get(key).getAsString() : current;
    }

    public static void writeConfigToFile() {
        JsonObject json = new JsonObject();
        json.addProperty("teamCharterNameChangePrefixString", teamCharterNameChangePrefixString);
        json.addProperty("teamCharterPrefixChangePrefixString", teamCharterPrefixChangePrefixString);
        json.addProperty("teamCharterSuffixChangePrefixString", teamCharterSuffixChangePrefixString);
        json.addProperty("teamRevokingTokenPlayerChangePrefixString", teamRevokingTokenPlayerChangePrefixString);
        json.addProperty("teamRevokingTokenRevertString", teamRevokingTokenRevertString);
        try {
            // Creating the parent first lets the first write succeed in a fresh config directory;
            // it does nothing when the directory already exists.
            Files.createDirectories(getConfigPath().getParent());
            // The whole file is replaced with the five known keys, so any other key in it is
            // dropped.
            Files.writeString(getConfigPath(), GSON.toJson(json));
        } catch (IOException e) {
            TeamworkMakesADreamWorkMod.LOGGER.error("Could not write {}", getConfigPath(), e);
        }
    }
}
