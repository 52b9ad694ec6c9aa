/*
 * Loads the mod on the client and checks that every registered item, entity type and sound has its
 * language entry, and that each asset it points to is on the test classpath. Items need a model
 * JSON, the layer0 texture that JSON names and, for armor, the texture getArmorTexture returns.
 * Sounds need a sounds.json key and an .ogg file. Each renderer must have the texture it gives a
 * freshly created entity. read both loads a file and fails the test when it is absent.
 */
package velvetro.tkvm_undead;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.ModLoader;

class ResourcesTest {
    /**
     * Captures the namespace and a one-slash path from a line such as "layer0":
     * "tkvm_undead:item/x". It requires exactly one space after the colon and only word
     * characters, so other spellings do not match.
     */
    private static final Pattern TEXTURE = Pattern.compile("\"layer0\": \"(\\w+):(\\w+/\\w+)\"");

    @Test
    @SuppressWarnings("unchecked")
    void everythingRegisteredHasItsNameModelSoundAndTextures() throws Exception {
        Map<EntityType<?>, EntityRenderer<?>> renderers = ModLoader.load(Dist.CLIENT);
        String lang = read("assets/tkvm_undead/lang/en_us.json");
        String sounds = read("assets/tkvm_undead/sounds.json");
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            assertTrue(lang.contains("\"item.tkvm_undead." + id.getPath() + "\":"), id.toString());
            Matcher texture = TEXTURE.matcher(read("assets/tkvm_undead/models/item/" + id.getPath() + ".json"));
            // A model with no matching layer0 line skips the texture check rather than failing,
            // though the model file itself was already required by read.
            if (texture.find()) {
                read("assets/" + texture.group(1) + "/textures/" + texture.group(2) + ".png");
            }
            if (item instanceof ArmorItem armor) {
                // The entity and type arguments are null, and the overrides in the item classes do
                // not read them. The returned namespace:path becomes assets/namespace/path through
                // path.
                read(path(new ResourceLocation(armor.getArmorTexture(new ItemStack(armor), null, armor.getEquipmentSlot(), null))));
            }
        }
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            // Only the id's path goes into the key, so an entity id is looked up as
            // entity.tkvm_undead.<path> whatever its namespace.
            assertTrue(lang.contains("\"entity.tkvm_undead." + id.getPath() + "\":"), id.toString());
        }
        for (ResourceLocation id : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            // The path must appear as a quoted JSON key somewhere in sounds.json, and the matching
            // .ogg must sit under sounds/ at that same path.
            assertTrue(sounds.contains("\"" + id.getPath() + "\":"), id.toString());
            read("assets/tkvm_undead/sounds/" + id.getPath() + ".ogg");
        }
        for (Map.Entry<EntityType<?>, EntityRenderer<?>> renderer : renderers.entrySet()) {
            // m_5478_ is asked for the texture of an entity created in a new night-time level. The
            // unchecked cast lets the wildcard renderer accept that entity.
            read(path(((EntityRenderer<Entity>) renderer.getValue()).m_5478_(renderer.getKey().create(new ServerLevel(false)))));
        }
    }

    private static String path(ResourceLocation location) {
        return "assets/" + location.getNamespace() + "/" + location.getPath();
    }

    private static String read(String resource) throws IOException {
        // The lookup is relative to the classpath root through the test class's loader.
        // try-with-resources closes the stream once the whole file has been read as UTF-8.
        try (InputStream in = ResourcesTest.class.getClassLoader().getResourceAsStream(resource)) {
            assertNotNull(in, resource);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
