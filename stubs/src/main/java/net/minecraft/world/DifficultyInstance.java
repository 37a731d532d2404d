// Stand-in for Minecraft 1.20.1's DifficultyInstance; the host's level has one difficulty everywhere.
package net.minecraft.world;

public class DifficultyInstance {
}
