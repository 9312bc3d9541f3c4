/** Stand-in for Minecraft 1.21.1 Entity (intermediary class_1297): world, position, UUID, name, velocity, tags, removal. */
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class class_1297 implements class_5568, class_1275, class_9015, class_2165 {
    private final class_1299<?> type;
    private class_1937 world;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private class_2561 customName;
    private final Set<String> commandTags = new LinkedHashSet<>();
    private boolean removed, invulnerable, glowing, silent;
    private int fireTicks;
    protected final class_2945 dataTracker;
    public boolean field_5960; // noClip
    public int field_6012; // age
    public boolean field_6037; // velocityModified

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.dataTracker = builder.method_56912();
    }

    // ---- type, world, identity
    public class_1299<?> method_5864() { return type; } // getType
    public class_1937 method_37908() { return world; } // getWorld
    /** Host: sets the world the entity belongs to (the world's entity list is not touched). */
    public void setWorld(class_1937 world) { this.world = world; }
    /** Moves the entity out of its world's entity list and spawns it in the target world. */
    protected void changeWorld(class_1937 target) {
        if (target == null || target == world) return;
        class_1937 old = world;
        world = target;
        if (old != null) old.removeEntity(this);
        target.method_8649(this);
    }
    public net.minecraft.server.MinecraftServer method_5682() { return world == null ? null : world.method_8503(); } // getServer
    @Override public UUID method_5667() { return uuid; } // getUuid
    public void method_5826(UUID uuid) { this.uuid = uuid; } // setUuid
    public String method_5845() { return uuid.toString(); } // getUuidAsString
    public class_2945 method_5841() { return dataTracker; } // getDataTracker

    protected void method_5693(class_2945.class_9222 builder) { } // initDataTracker
    protected void method_5749(class_2487 nbt) { } // readCustomDataFromNbt
    protected void method_5652(class_2487 nbt) { } // writeCustomDataToNbt

    // ---- position, rotation, velocity
    public double method_23317() { return x; } // getX
    public double method_23318() { return y; } // getY
    public double method_23321() { return z; } // getZ
    public class_243 method_19538() { return new class_243(x, y, z); } // getPos
    @Override public class_2338 method_24515() { return class_2338.method_49637(x, y, z); } // getBlockPos
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; } // setPosition
    public void method_33574(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); } // setPosition
    public void method_24203(double x, double y, double z) { method_5814(x, y, z); } // refreshPositionAfterTeleport
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); method_36456(yaw); method_36457(pitch); } // refreshPositionAndAngles
    public float method_36454() { return yaw; } // getYaw
    public float method_36455() { return pitch; } // getPitch
    public void method_36456(float yaw) { this.yaw = yaw; } // setYaw
    /**
     * Clamped to -90..90 here; the real setPitch stores any finite value as given.
     */
    public void method_36457(float pitch) { this.pitch = Math.max(-90f, Math.min(90f, pitch)); } // setPitch
    /** The horizontal direction the yaw faces (south at 0, west at 90). */
    public class_2350 method_5735() { return class_2350.method_10139((int) Math.floor(yaw / 90.0 + 0.5)); } // getHorizontalFacing
    public class_241 method_5802() { return new class_241(pitch, yaw); } // getRotationClient
    public class_243 method_5720() { // getRotationVector
        double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }
    public class_243 method_18798() { return velocity; } // getVelocity
    public void method_18799(class_243 velocity) { this.velocity = velocity; } // setVelocity
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); } // setVelocity
    public void method_5762(double x, double y, double z) { method_18799(velocity.method_1031(x, y, z)); this.field_6037 = true; } // addVelocity
    public double method_5649(double x, double y, double z) { double dx = this.x - x, dy = this.y - y, dz = this.z - z; return dx * dx + dy * dy + dz * dz; } // squaredDistanceTo
    public double method_5858(class_1297 other) { return method_5649(other.x, other.y, other.z); } // squaredDistanceTo
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); } // distanceTo

    // ---- size and box
    public class_4050 method_18376() { return class_4050.field_18076; } // getPose
    public class_4048 method_18377(class_4050 pose) { return type.method_18386(); } // getDimensions
    @Override public final class_238 method_5829() { return method_33332(); } // getBoundingBox
    protected class_238 method_33332() { return method_18377(method_18376()).method_30231(x, y, z); } // calculateBoundingBox
    public boolean method_5640(double squaredDistance) { // shouldRender
        class_238 b = method_5829();
        double d = ((b.field_1320 - b.field_1323) + (b.field_1325 - b.field_1322) + (b.field_1324 - b.field_1321)) / 3.0;
        if (Double.isNaN(d)) d = 1.0;
        // No render distance multiplier scales the 64 here, unlike the real check.
        d *= 64.0;
        return squaredDistance < d * d;
    }

    // ---- life
    public void method_5773() { field_6012++; if (fireTicks > 0) fireTicks--; } // tick
    /** Base gravity per tick; living entities and items override it. */
    protected double method_7490() { return 0.0; } // getGravity
    /** The gravity actually applied (getGravity, as changed by any mixin). */
    public final double method_55693() { return method_7490(); } // getFinalGravity
    /** Plain entities take no damage; living entities override. */
    public boolean method_5643(class_1282 source, float amount) { return false; } // damage
    public boolean method_5655() { return invulnerable; } // isInvulnerable
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; } // setInvulnerable
    public boolean method_5805() { return !removed; } // isAlive
    public boolean method_31481() { return removed; } // isRemoved
    public void method_31472() { removed = true; } // discard
    public boolean method_5863() { return false; } // canHit
    public boolean method_5810() { return false; } // isPushable
    /**
     * Rounds here, where the real method floors, so 0.025 seconds gives 1 tick, not 0.
     */
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, Math.round(seconds * 20f)); } // setOnFireFor
    public int method_20802() { return fireTicks; } // getFireTicks
    public boolean method_5809() { return fireTicks > 0; } // isOnFire
    public void method_5834(boolean glowing) { this.glowing = glowing; } // setGlowing
    public boolean method_5851() { return glowing; } // isGlowing
    public boolean method_5701() { return silent; } // isSilent
    public void method_5803(boolean silent) { this.silent = silent; } // setSilent
    public boolean method_5780(String tag) { return commandTags.size() < 1024 && commandTags.add(tag); } // addCommandTag
    public boolean method_5738(String tag) { return commandTags.remove(tag); } // removeCommandTag
    public Set<String> method_5752() { return Collections.unmodifiableSet(commandTags); } // getCommandTags

    /** Moves the entity to the target's world, position, velocity and rotation, then runs its post-transition. */
    public class_1297 method_5731(class_5454 target) { // teleportTo
        changeWorld(target.world());
        method_5808(target.pos().field_1352, target.pos().field_1351, target.pos().field_1350, target.yaw(), target.pitch());
        method_18799(target.velocity());
        target.postDimensionTransition().onTransition(this);
        return this;
    }

    // ---- sound
    public class_3419 method_5634() { return class_3419.field_15254; } // getSoundCategory
    public void method_5783(class_3414 sound, float volume, float pitch) { // playSound
        if (!silent && world != null) world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    // ---- names and commands
    @Override public class_2561 method_5477() { return customName != null ? customName : type.method_5897(); } // getName
    @Override public class_2561 method_5476() { return method_5477(); } // getDisplayName
    @Override public class_2561 method_5797() { return customName; } // getCustomName
    public void method_5665(class_2561 name) { this.customName = name; } // setCustomName
    @Override public String method_5820() { return method_5845(); } // getNameForScoreboard
    @Override public void method_43496(class_2561 message) { } // sendMessage
    public class_2168 method_5671() { // getCommandSource
        // Permission level is fixed at 0 here, players included; the real source asks
        // getPermissionLevel.
        return new class_2168(this, method_19538(), method_5802(), world instanceof class_3218 sw ? sw : null, 0,
                method_5477().getString(), method_5476(), method_5682(), this);
    }

    @Override public String toString() {
        return getClass().getSimpleName() + "['" + method_5477().getString() + "', " + x + ", " + y + ", " + z + (removed ? ", removed" : "") + "]";
    }
}
