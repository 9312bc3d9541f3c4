/*
 * Client screen for editing one sanctuary's settings. The constructor seeds five flags and two
 * radii from the block entity at the handler's position. method_25426 builds buttons whose
 * callbacks change only those local fields, and method_2388 redraws the radius labels from them
 * every frame. Nothing reaches the server until Save sends all seven values through
 * SanctuaryUpdateC2SPacket; closing the screen any other way drops the edits. method_2389 draws
 * the large phone outline around the window centre and the app screen at the container origin.
 */
package github.jorgaomc.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import github.jorgaomc.blocks.SanctuaryBlock;
import github.jorgaomc.blocks.entity.SanctuaryBlockEntity;
import github.jorgaomc.network.SanctuaryUpdateC2SPacket;

import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_757;

/**
 * Sanctuary configuration drawn inside the phone frame: five toggles, the two radii and Save,
 * which sends every setting to the server and closes the screen.
 */
public class SanctuaryScreen extends class_465<SanctuaryScreenHandler> {

    private static final class_2960 PHONE_OUTLINE = class_2960.method_60655("legendarymonuments", "textures/gui/arc_phone_outline.png");
    private static final class_2960 PHONE_SCREEN = class_2960.method_60655("legendarymonuments", "textures/gui/arc_phone_app_screen.png");

    /**
     * The outline's size is also passed as its texture dimensions, so the texture is drawn 1:1
     * with no scaling.
     */
    private static final int PHONE_OUTLINE_WIDTH = 700;
    private static final int PHONE_OUTLINE_HEIGHT = 390;
    /**
     * The app screen's size is also used as the container size, so field_2776 and field_2800
     * centre it, and every button offset below is relative to it.
     */
    private static final int PHONE_SCREEN_WIDTH = 330;
    private static final int PHONE_SCREEN_HEIGHT = 194;
    /**
     * Shifts the outline 81 pixels right of the window centre so that it lines up around the app
     * screen.
     */
    private static final int OUTLINE_X_OFFSET = 81;

    /**
     * This order must match the toggles array and the argument order of the Save packet: index 0
     * is Active and index 4 is Mob Spawning.
     */
    private static final String[] TOGGLE_NAMES = {"Active", "Explosion Protection", "Block Placement", "Block Breaking", "Mob Spawning"};
    /**
     * The amounts added by the four buttons of each radius row, from left to right.
     */
    private static final int[] RADIUS_STEPS = {-10, -1, 1, 10};

    private final class_2338 pos;
    // active, explosionProtection, blockPlacement, blockBreaking, mobSpawning
    private final boolean[] toggles;
    /**
     * Both radii are kept within 1 to 100, because clamp runs on every change.
     */
    private int horizontalRadius;
    private int verticalRadius;

    public SanctuaryScreen(SanctuaryScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = PHONE_SCREEN_WIDTH;
        this.field_2779 = PHONE_SCREEN_HEIGHT;
        this.pos = handler.getSanctuaryPos();

        // Prefilled from the synced block entity; without one, the block entity's defaults apply.
        SanctuaryBlock.SanctuaryData data = new SanctuaryBlock.SanctuaryData(false, true, true, true, true, 10, 10);
        class_310 client = class_310.method_1551();
        // If no matching block entity is present at pos, this pattern check fails and the defaults
        // above stay.
        if (client != null && client.field_1687 != null && client.field_1687.method_8321(pos) instanceof SanctuaryBlockEntity be) {
            data = be.toData();
        }
        this.toggles = new boolean[]{data.active(), data.explosionProtection(), data.blockPlacement(), data.blockBreaking(), data.mobSpawning()};
        // An out-of-range stored radius is clamped for display, so a stored 0 shows as 1 and a
        // stored 150 shows as 100.
        this.horizontalRadius = clamp(data.horizontalRadius());
        this.verticalRadius = clamp(data.verticalRadius());
    }

    private static int clamp(int radius) {
        // Bounds a radius to 1..100: 95 + 10 becomes 100, and 5 - 10 becomes 1.
        return Math.max(1, Math.min(100, radius));
    }

    private static class_2561 toggleText(String name, boolean value) {
        return class_2561.method_43470(name + ": " + (value ? "ON" : "OFF"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        int left = this.field_2776;
        int top = this.field_2800;

        for (int i = 0; i < TOGGLE_NAMES.length; i++) {
            // Copied into an effectively final local so the lambda can capture it and each button
            // flips its own entry.
            int index = i;
            this.method_37063(class_4185.method_46430(toggleText(TOGGLE_NAMES[i], toggles[i]), button -> {
                toggles[index] = !toggles[index];
                // The label is set only when the button is created, so the callback has to rewrite
                // it after each flip.
                button.method_25355(toggleText(TOGGLE_NAMES[index], toggles[index]));
            }).method_46434(left + 44, top + 30 + i * 24, 148, 20).method_46431());
        }

        // Two rows of radius steps; the values are drawn above each row in the foreground.
        for (int row = 0; row < 2; row++) {
            // Row 0 edits the horizontal radius and row 1 the vertical one. The rows sit 42 pixels
            // apart, which leaves room for the labels drawn at y 32 and y 74, twelve pixels above
            // each row.
            boolean horizontal = row == 0;
            for (int i = 0; i < RADIUS_STEPS.length; i++) {
                int step = RADIUS_STEPS[i];
                // Positive steps get an explicit plus sign, which gives the labels -10, -1, +1 and
                // +10.
                this.method_37063(class_4185.method_46430(class_2561.method_43470(step > 0 ? "+" + step : String.valueOf(step)), button -> {
                    if (horizontal) {
                        horizontalRadius = clamp(horizontalRadius + step);
                    } else {
                        verticalRadius = clamp(verticalRadius + step);
                    }
                }).method_46434(left + 198 + i * 28, top + 44 + row * 42, 26, 20).method_46431());
            }
        }

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> {
            // The radii are clamped once more when sent, on top of the clamping in the step
            // callbacks.
            SanctuaryUpdateC2SPacket.send(pos, toggles[0], toggles[1], toggles[2], toggles[3], toggles[4],
                    clamp(horizontalRadius), clamp(verticalRadius));
            // The screen closes right after sending and does not wait for any reply from the
            // server.
            this.method_25419();
        }).method_46434(left + 198, top + 126, 110, 20).method_46431());
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Resets the shader color to opaque white so that no tint left from earlier drawing colors
        // the outline.
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        // The outline is placed from the window centre rather than the container origin, so it
        // stays centred even though it is much larger than the 330x194 container.
        context.method_25290(PHONE_OUTLINE, centerX - PHONE_OUTLINE_WIDTH / 2 + OUTLINE_X_OFFSET, centerY - PHONE_OUTLINE_HEIGHT / 2, 0, 0,
                PHONE_OUTLINE_WIDTH, PHONE_OUTLINE_HEIGHT, PHONE_OUTLINE_WIDTH, PHONE_OUTLINE_HEIGHT);

        // Blending is enabled only around the app-screen draw, so any transparency in that texture
        // lets the outline show through, and it is disabled again right after.
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        context.method_25290(PHONE_SCREEN, this.field_2776, this.field_2800, 0, 0,
                PHONE_SCREEN_WIDTH, PHONE_SCREEN_HEIGHT, PHONE_SCREEN_WIDTH, PHONE_SCREEN_HEIGHT);
        RenderSystem.disableBlend();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Coordinates here are relative to the container origin; for example, a 90-pixel title in
        // the 330-pixel container starts at x 120.
        int titleX = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
        context.method_51439(this.field_22793, this.field_22785, titleX, 12, 0xFFFFFF, false);
        context.method_51433(this.field_22793, "Horizontal Radius: " + horizontalRadius, 198, 32, 0xFFFFFF, false);
        context.method_51433(this.field_22793, "Vertical Radius: " + verticalRadius, 198, 74, 0xFFFFFF, false);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
