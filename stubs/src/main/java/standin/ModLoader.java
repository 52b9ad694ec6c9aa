// The stand-in's loader: plays Forge's part in loading the mod whose META-INF/mods.toml is on the class path.
package standin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("^modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);

    // Loads the mod for one side, from empty registries; returns the renderers built, none on a dedicated server.
    public static Map<EntityType<?>, EntityRenderer<?>> load(Dist dist) throws Exception {
        ForgeRegistries.ALL.forEach(ForgeRegistry::clear);
        ClassLoader loader = ModLoader.class.getClassLoader();
        URL toml = loader.getResource("META-INF/mods.toml");
        String modId;
        try (InputStream in = toml.openStream()) {
            // A regex takes only the first modId line; Forge parses the TOML fully and loads every
            // mods entry.
            Matcher matcher = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!matcher.find()) {
                throw new IllegalStateException("No modId in " + toml);
            }
            modId = matcher.group(1);
        }

        // Classes are found only by walking the folder that holds META-INF; Forge scans mod jars.
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }

        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        IEventBus modBus = context.getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }

        // Only these four registries get a RegisterEvent, in this order; Forge posts one for every
        // registry, vanilla ones included.
        ForgeRegistries.ALL.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());

        Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        if (dist == Dist.CLIENT) {
            EntityModelSet models = Minecraft.m_91087_().m_167973_();
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(models));
            Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
            modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
            // As the game does when it loads its resources.
            EntityRendererProvider.Context rendererContext = new EntityRendererProvider.Context(models);
            providers.forEach((type, provider) -> renderers.put(type, provider.create(rendererContext)));
        }
        return renderers;
    }
}
