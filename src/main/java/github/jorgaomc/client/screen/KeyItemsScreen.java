package github.jorgaomc.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_757;

/**
 * Key items container screen drawn inside the phone frame, with storage and valid-items panels
 * above a player inventory area.
 */
public class KeyItemsScreen extends class_465<KeyItemsScreenHandler> {

    // Texture identifiers
    private static final class_2960 PHONE_OUTLINE = class_2960.method_60655("legendarymonuments",
        "textures/gui/arc_phone_outline.png");
    private static final class_2960 PHONE_APP_SCREEN = class_2960.method_60655("legendarymonuments",
        "textures/gui/arc_phone_app_screen.png");
    private static final class_2960 KEY_ITEM_STORAGE = class_2960.method_60655("legendarymonuments",
        "textures/gui/arc_phone_key_item_storage.png");
    private static final class_2960 KEY_ITEM_AVAILABLE = class_2960.method_60655("legendarymonuments",
        "textures/gui/arc_phone_key_item_available.png");
    private static final class_2960 PLAYER_INVENTORY_BG = class_2960.method_60655("minecraft",
        "textures/gui/container/generic_54.png");

    // Dimensions
    private static final int PHONE_OUTLINE_WIDTH = 700;
    private static final int PHONE_OUTLINE_HEIGHT = 390;
    private static final int PHONE_SCREEN_WIDTH = 330;
    private static final int PHONE_SCREEN_HEIGHT = 194;
    private static final int STORAGE_WIDTH = 175;
    private static final int STORAGE_HEIGHT = 173;
    private static final int AVAILABLE_WIDTH = 90;
    private static final int AVAILABLE_HEIGHT = 173;

    // Position offsets - outline is to the right of the screen center
    private static final int OUTLINE_X_OFFSET = 81; // Right offset from vanilla center
    private static final int PHONE_VERTICAL_OFFSET = -50; // Moved up 50px
    private static final int STORAGE_VERTICAL_OFFSET = 10; // 10px lower from screen top

    public KeyItemsScreen(KeyItemsScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // Background size 305x273 sets the left and top origin used to offset foreground drawing.
        this.field_2792 = 305; // Background width
        this.field_2779 = 273; // Background height
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Move the Container's inventory labels offscreen so vanilla doesn't render them
        // We'll draw our own labels in drawForeground()
        this.field_25267 = -1000; // Move inventory label offscreen
        this.field_25268 = -1000; // Move player inventory label offscreen

        // Player inventory label sits 94px above the bottom of the background
        this.field_25270 = this.field_2779 - 94;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Calculate centered position of vanilla inventory (center of screen)
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;

        // Calculate positions - outline moved to the right
        int outlineX = centerX - 350 + OUTLINE_X_OFFSET;
        int outlineY = centerY - 195 + PHONE_VERTICAL_OFFSET;

        // Phone screen - centered horizontally, vertically offset upward
        int phoneScreenX = centerX - (PHONE_SCREEN_WIDTH / 2);
        int phoneScreenY = centerY - (PHONE_SCREEN_HEIGHT / 2) + PHONE_VERTICAL_OFFSET;

        // Center the combined width of storage and available panels around the phone screen
        int combinedWidth = STORAGE_WIDTH + AVAILABLE_WIDTH; // 265
        // Combined width 265 is narrower than the 330 screen, so (265-330)/2 = -32 and storageX
        // lands 32px right of phoneScreenX.
        int storageX = phoneScreenX - ((combinedWidth - PHONE_SCREEN_WIDTH) / 2); // Offset to center
        int availableX = storageX + STORAGE_WIDTH; // Right after storage
        int storageY = phoneScreenY + STORAGE_VERTICAL_OFFSET;

        // Player inventory - below the key items storage, same x-position (aligned left)
        int playerInvBgX = storageX;
        // Inventory box starts 14px below the 173px storage panel.
        int playerInvBgY = storageY + STORAGE_HEIGHT + 14; // Below storage with 14px gap
        int playerInvBgWidth = combinedWidth; // Same width as the storage and available panels together
        int playerInvBgHeight = 76; // 3 rows * 18 pixels + 22 pixels padding for slots

        // Set shader for textures
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        // Draw the phone outline
        context.method_25290(PHONE_OUTLINE, outlineX, outlineY,
            0, 0, PHONE_OUTLINE_WIDTH, PHONE_OUTLINE_HEIGHT,
            PHONE_OUTLINE_WIDTH, PHONE_OUTLINE_HEIGHT);

        // Enable blending for transparency
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Draw the phone app screen background (194 pixels tall)
        context.method_25290(PHONE_APP_SCREEN, phoneScreenX, phoneScreenY,
            0, 0, PHONE_SCREEN_WIDTH, PHONE_SCREEN_HEIGHT,
            PHONE_SCREEN_WIDTH, PHONE_SCREEN_HEIGHT);

        // Draw key items storage (10px below the phone screen top)
        context.method_25290(KEY_ITEM_STORAGE, storageX, storageY,
            0, 0, STORAGE_WIDTH, STORAGE_HEIGHT,
            STORAGE_WIDTH, STORAGE_HEIGHT);

        // Draw available key items (right side UI)
        context.method_25290(KEY_ITEM_AVAILABLE, availableX, storageY,
            0, 0, AVAILABLE_WIDTH, AVAILABLE_HEIGHT,
            AVAILABLE_WIDTH, AVAILABLE_HEIGHT);

        // Disable blending before drawing vanilla UI
        RenderSystem.disableBlend();

        // Draw player inventory background (below key items storage)
        // Draw with semi-transparent dark background
        context.method_25294(playerInvBgX, playerInvBgY,
            playerInvBgX + playerInvBgWidth, playerInvBgY + playerInvBgHeight,
            0x80101010); // Semi-transparent dark gray

        // Draw a border around the player inventory background
        context.method_49601(playerInvBgX, playerInvBgY, playerInvBgWidth, playerInvBgHeight,
            0xAA8B8B8B); // Gray border with transparency
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Call super to render our background + widgets
        super.method_25394(context, mouseX, mouseY, delta);

        // Draw tooltip at the end
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25420(context, mouseX, mouseY, delta);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Calculate positions (same as in background rendering)
        int centerX = this.field_22789 / 2 - this.field_2776;
        int centerY = this.field_22790 / 2 - this.field_2800;

        // Phone screen - centered horizontally
        int phoneScreenX = centerX - (PHONE_SCREEN_WIDTH / 2);
        int phoneScreenY = centerY - (PHONE_SCREEN_HEIGHT / 2) + PHONE_VERTICAL_OFFSET;

        // Right-side UI - same calculation as in background
        int combinedWidth = STORAGE_WIDTH + AVAILABLE_WIDTH;
        int storageX = phoneScreenX - ((combinedWidth - PHONE_SCREEN_WIDTH) / 2);
        int availableX = storageX + STORAGE_WIDTH;
        int storageY = phoneScreenY + STORAGE_VERTICAL_OFFSET;

        // Draw Key Items Storage label, centered over storage panel
        class_2561 key_items_label = class_2561.method_30163("Key Items Storage");
        int storageTextWidth = this.field_22793.method_27525(key_items_label);

        // Position label - centered over storage panel
        int baseLabelY = storageY + 25;
        int storageLabelX = storageX + (STORAGE_WIDTH / 2) - (storageTextWidth / 2);
        // The storage label sits 28px below the panel top; the valid-items lines start 10px
        // higher.
        int storageLabelY = baseLabelY + 3; // Lowered by 3 pixels
        context.method_51439(this.field_22793, key_items_label,
            storageLabelX, storageLabelY, 0xFFFFFF, false);

        // Draw "Valid Items" on two lines, centered, higher than storage label
        class_2561 available_key_items_line1 = class_2561.method_30163("Valid");
        class_2561 available_key_items_line2 = class_2561.method_30163("Items");
        // This is the center X of the available panel; each line is shifted left by half its own
        // width.
        int availableLabelX = availableX + (AVAILABLE_WIDTH / 2);
        int availableLabelYLine1 = baseLabelY - 10; // 10 pixels above the label base
        int availableLabelYLine2 = availableLabelYLine1 + 10; // 10 pixels below first line

        // Draw each line centered
        int line1Width = this.field_22793.method_27525(available_key_items_line1);
        int line2Width = this.field_22793.method_27525(available_key_items_line2);
        context.method_51439(this.field_22793, available_key_items_line1,
            availableLabelX - (line1Width / 2), availableLabelYLine1,
            0xFFFFFF, false);
        context.method_51439(this.field_22793, available_key_items_line2,
            availableLabelX - (line2Width / 2), availableLabelYLine2,
            0xFFFFFF, false);

        // Draw player inventory label
        context.method_51439(this.field_22793, this.field_29347,
            this.field_25269, this.field_25270,
            4210752, false); // Dark gray color
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Key code 256 is Escape; closing here returns true so no other handler also processes the
        // press.
        if (keyCode == 256) { // ESC key - explicitly handle to ensure one press closes
            this.method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        // Don't pause the game while this screen is open
        return false;
    }
}
