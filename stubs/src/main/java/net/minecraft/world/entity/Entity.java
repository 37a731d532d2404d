// Stand-in for Minecraft 1.20.1's Entity: identity, position and box, persistent data, riding, saving and removal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private CompoundTag persistentData = new CompoundTag();
    private boolean shiftKeyDown;
    private Entity vehicle;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20188_() {
        return y + type.getHeight() * 0.85;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    public AABB m_20191_() {
        double half = type.getWidth() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void m_6021_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_20035_(BlockPos pos, float yRot, float xRot) {
        // The pitch is ignored here, while the game's moveTo sets it too.
        m_6021_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        this.yRot = yRot;
    }

    public float m_146908_() {
        return yRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** Pushes the entity by the given offset. */
    public void m_5997_(double dx, double dy, double dz) {
        // Moves the position at once, unlike the game, which adds the offset to the entity's
        // velocity.
        m_6021_(x + dx, y + dy, z + dz);
    }

    /** The host's level holds no water. */
    public boolean m_5842_() {
        return false;
    }

    public boolean m_20071_() {
        return false;
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public Entity m_20202_() {
        return vehicle;
    }

    public void startRiding(Entity vehicle) {
        // Only sets the vehicle, unlike the game's startRiding, which checks the pair, adds this
        // to the vehicle's passengers and returns whether it mounted.
        this.vehicle = vehicle;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
    }

    public void m_6074_() {
        discard();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_7307_(Entity other) {
        return false;
    }

    public Component m_7755_() {
        return type.getDescription();
    }

    public Component m_5446_() {
        return m_7755_();
    }

    /** No one listens in the host. */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /** A player uses (right-clicks) this entity. */
    public InteractionResult interact(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_8119_() {
    }

    public void m_7380_(CompoundTag tag) {
    }

    public void m_7378_(CompoundTag tag) {
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Writes only ForgeData and the subclass's fields, and load reads back only those, unlike
        // the game, which also keeps position, rotation and UUID.
        tag.m_128365_("ForgeData", persistentData.copy());
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        persistentData = tag.m_128469_("ForgeData").copy();
        m_7378_(tag);
    }
}
