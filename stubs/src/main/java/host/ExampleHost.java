// The example host: a plain stand-in for the game, Forge, Goety's wand and Jade. It loads the mod as Forge
// does, then takes typed commands, one a line, in a level with one player.
package host;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.api.entities.IOwned;
import com.Polarice3.Goety.api.entities.ally.IServant;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.magic.MagicFocus;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.SummonSpell;
import com.Polarice3.Goety.utils.EntityFinder;
import com.Polarice3.Goety.utils.WandUtil;

import com.electronwill.nightconfig.core.Config;

import dev.shadowsoffire.apotheosis.adventure.loot.LootCategory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.mcreator.borninchaosv.BornInChaosV1Mod;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

public final class ExampleHost implements IWailaCommonRegistration, IWailaClientRegistration, IPluginConfig {
    public static final List<String> OPTIONAL_MODS = List.of("born_in_chaos_v1", "apotheosis", "jade");
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel(server, 0L);
    public final Player player = new Player(level, "Dev");
    private final PrintStream out;
    private final String modId;
    private final List<Registered<IServerDataProvider<EntityAccessor>>> serverProviders = new ArrayList<>();
    private final List<Registered<IEntityComponentProvider>> componentProviders = new ArrayList<>();
    private final Map<ResourceLocation, Boolean> jadeConfig = new HashMap<>();

    private record Registered<P>(P provider, Class<? extends Entity> type) {
    }

    private ExampleHost(PrintStream out, String modId) {
        this.out = out;
        this.modId = modId;
        level.m_7967_(player);
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = load(System.out, args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            host.run(line);
        }
    }

    /** Loads the mod as Forge does, with goety and the optional mods named. */
    public static ExampleHost load(PrintStream out, String... optionalMods) throws Exception {
        for (String mod : optionalMods) {
            if (!OPTIONAL_MODS.contains(mod)) {
                throw new IllegalArgumentException("unknown mod " + mod + "; the optional mods are " + OPTIONAL_MODS);
            }
        }
        ClassLoader loader = ExampleHost.class.getClassLoader();
        List<Class<?>> classes = modClasses(loader);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class beside a META-INF/mods.toml"));
        String modId = modClass.getAnnotation(Mod.class).value();
        Set<String> loaded = new LinkedHashSet<>(List.of("minecraft", "forge", "goety", modId));
        loaded.addAll(List.of(optionalMods));
        ModList.get().setLoaded(loaded);
        Files.createDirectories(Path.of("config"));
        Config.setInsertionOrderPreserved(true);

        new Goety();
        if (loaded.contains("born_in_chaos_v1")) {
            new BornInChaosV1Mod();
        }
        modClass.getConstructor().newInstance();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null) {
                subscriber.bus().bus().get().register(Class.forName(type.getName(), true, loader));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityAttributeModificationEvent());
        modBus.post(new FMLCommonSetupEvent());
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);

        ExampleHost host = new ExampleHost(out, modId);
        out.println("loaded " + String.join(", ", loaded));
        if (loaded.contains("jade")) {
            for (Class<?> type : classes) {
                if (type.isAnnotationPresent(WailaPlugin.class)) {
                    IWailaPlugin plugin = (IWailaPlugin) type.getDeclaredConstructor().newInstance();
                    plugin.register(host);
                    plugin.registerClient(host);
                    out.println("jade plugin " + type.getName());
                }
            }
        }
        host.printRegistered(renderers);
        return host;
    }

    /** The classes beside each META-INF/mods.toml on the class path, loaded but not initialised. */
    private static List<Class<?>> modClasses(ClassLoader loader) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI uri = url.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    FileSystems.newFileSystem(uri, Map.of());
                } catch (FileSystemAlreadyExistsException alreadyOpen) {
                    // the jar is open already
                }
            }
            Path root = Path.of(uri).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(".class", "");
                    classes.add(Class.forName(name.replace(file.getFileSystem().getSeparator(), "."), false, loader));
                }
            }
        }
        return classes;
    }

    private void printRegistered(EntityRenderersEvent.RegisterRenderers renderers) {
        ForgeRegistries.ITEMS.getValues().forEach(item -> out.println("item " + item));
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues()) {
            out.println("entity " + type + " " + type.getWidth() + "x" + type.getHeight() + " "
                    + DefaultAttributes.getSupplier(type).values().entrySet().stream()
                    .map(e -> e.getKey().m_22087_() + "=" + e.getValue()).collect(Collectors.joining(", ")));
        }
        ForgeRegistries.ATTRIBUTES.getValues().forEach(attribute -> out.println("attribute " + attribute.m_22087_()));
        ForgeRegistry<CreativeModeTab> tabs = ForgeRegistry.of(Registries.f_279569_);
        for (CreativeModeTab tab : tabs.getValues()) {
            out.println("creative tab " + tabs.getKey(tab) + " " + tab.getDisplayName().getString() + ", icon " + tab.getIconItem()
                    + ": " + tab.buildContents().stream().map(ItemStack::toString).collect(Collectors.joining(", ")));
        }
        for (Map.Entry<EntityType<?>, EntityRendererProvider<?>> entry : renderers.getRenderers().entrySet()) {
            EntityRenderer<?> renderer = entry.getValue().create(new EntityRendererProvider.Context());
            out.println("renderer " + entry.getKey() + ": " + (renderer == null ? "none" : renderer.getClass().getName()));
        }
        for (LootCategory category : LootCategory.values()) {
            out.println("loot category " + category.getName() + " " + category.getSlots() + ": " + ForgeRegistries.ITEMS.getValues().stream()
                    .filter(item -> category.isValid(new ItemStack(item))).map(Item::toString).collect(Collectors.joining(", ")));
        }
    }

    /** Runs one command; a bad one gets a one-line error. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "" -> {
                }
                case "cast" -> cast(words);
                case "use" -> out.println("use " + entity(words[1]).interact(player, InteractionHand.MAIN_HAND));
                case "command" -> command(words);
                case "tp" -> player.m_6021_(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                case "tick" -> {
                    int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                    for (int i = 0; i < ticks; i++) {
                        server.tick();
                    }
                }
                case "look" -> look();
                default -> throw new IllegalArgumentException("unknown command " + words[0] + "; commands are cast, use, command, tp, tick, look");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            out.println("error: " + words[0] + " needs more arguments");
        } catch (RuntimeException e) {
            out.println("error: " + e.getMessage());
        }
        player.takeMessages().forEach(message -> out.println("message " + message.getString()));
    }

    /** What Goety's wand does: refuses past the spell's limit, else casts with the staff and stats given. */
    private void cast(String[] words) {
        Item focus = ForgeRegistries.ITEMS.getValue(id(words[1], modId));
        if (!(focus instanceof MagicFocus magicFocus)) {
            throw new IllegalArgumentException("no focus " + words[1]);
        }
        SummonSpell spell = magicFocus.getSpell();
        Item staff = ModItems.DARK_WAND.get();
        boolean shift = false;
        int potency = 0;
        int duration = 1;
        Map<Enchantment, Integer> focusLevels = new HashMap<>();
        for (int i = 2; i < words.length; i++) {
            switch (words[i]) {
                case "staff" -> staff = ForgeRegistries.ITEMS.getValue(id(words[++i], "goety"));
                case "shift" -> shift = true;
                case "potency" -> potency = Integer.parseInt(words[++i]);
                case "duration" -> duration = Integer.parseInt(words[++i]);
                case "focus-potency" -> focusLevels.put(ModEnchantments.POTENCY.get(), Integer.parseInt(words[++i]));
                case "focus-duration" -> focusLevels.put(ModEnchantments.DURATION.get(), Integer.parseInt(words[++i]));
                default -> throw new IllegalArgumentException("unknown cast option " + words[i]);
            }
        }
        if (staff == null) {
            throw new IllegalArgumentException("no such staff");
        }
        // Soul cost, cast time and cooldown are only printed here; this host spends no soul
        // energy, casts at once and wipes SummonDown before each cast, whereas Goety's wand
        // charges the cost and makes the caster wait out cast time and cooldown.
        out.println(focus + ": soul cost " + spell.defaultSoulCost() + ", cast time " + spell.defaultCastDuration()
                + ", cooldown " + spell.defaultSpellCooldown());
        if (!shift) {
            long summons = entities().stream().filter(e -> e instanceof LivingEntity living && living.m_6084_()
                    && spell.summonPredicate().test(living) && owner(e) == player).count();
            if (summons >= spell.summonLimit()) {
                out.println("refused: " + summons + " of " + spell.summonLimit() + " summons already");
                return;
            }
        }
        player.getPersistentData().m_128473_("SummonDown");
        Map<Entity, String> before = new HashMap<>();
        level.m_8583_().forEach(e -> before.put(e, e.m_20182_().toString()));
        player.setShiftKeyDown(shift);
        WandUtil.setFocusLevels(player, focusLevels);
        try {
            spell.SpellResult(level, player, new ItemStack(staff), new SpellStat(potency, duration));
        } finally {
            player.setShiftKeyDown(false);
        }
        for (Entity entity : level.m_8583_()) {
            if (!before.containsKey(entity)) {
                out.println("added " + describe(entity));
            } else if (entity != player && !before.get(entity).equals(entity.m_20182_().toString())) {
                out.println("moved " + describe(entity));
            }
        }
        if (player.getPersistentData().m_128441_("SummonDown")) {
            out.println("summon down " + player.getPersistentData().m_128451_("SummonDown"));
        }
    }

    /** What Goety's wand does when it sends a servant to a spot. */
    private void command(String[] words) {
        if (!(entity(words[1]) instanceof IServant servant)) {
            throw new IllegalArgumentException("#" + words[1] + " is not a servant");
        }
        servant.setCommandPos(new BlockPos(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])), true);
        servant.setCommanded(true);
    }

    private void look() {
        for (Entity entity : level.m_8583_()) {
            out.println(describe(entity));
            if (ModList.get().isLoaded("jade")) {
                tooltip(entity).forEach(line -> out.println("    " + line.getString()));
            }
        }
    }

    /** Every entity in the level, as a list. */
    public List<Entity> entities() {
        List<Entity> all = new ArrayList<>();
        level.m_8583_().forEach(all::add);
        return all;
    }

    private Entity entity(String id) {
        return entities().stream().filter(e -> String.valueOf(e.m_19879_()).equals(id.replace("#", ""))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no entity #" + id));
    }

    private static ResourceLocation id(String name, String namespace) {
        return name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(namespace, name);
    }

    /** A servant's true owner, or the owner a tamed summon's data names. */
    public static LivingEntity owner(Entity entity) {
        if (entity instanceof IOwned owned) {
            return owned.getTrueOwner();
        }
        String owner = entity.getPersistentData().m_128461_("OwnerUniqueID");
        return owner.isEmpty() ? null : EntityFinder.getLivingEntityByUuiD(UUID.fromString(owner));
    }

    private static String describe(Entity entity) {
        StringBuilder text = new StringBuilder("#" + entity.m_19879_() + " " + entity.m_6095_() + " at " + entity.m_20182_());
        LivingEntity owner = owner(entity);
        if (owner != null) {
            text.append(" owner ").append(owner.m_7755_().getString());
        }
        if (entity instanceof LivingEntity living) {
            text.append(" health ").append(living.m_21223_()).append('/').append(living.m_21233_());
            if (!living.getActiveEffects().isEmpty()) {
                text.append(" effects ").append(living.getActiveEffects());
            }
        }
        if (entity instanceof IOwned owned && owned.hasLifespan()) {
            text.append(" lifespan ").append(owned.getLifespan());
        }
        if (entity instanceof AbstractHorse horse && horse.isTamed()) {
            text.append(" tamed");
        }
        if (entity.getPersistentData().m_128471_("cast_summoned")) {
            text.append(" cast_summoned");
        }
        return text.toString();
    }

    /** What Jade shows for the entity: server data first, then each enabled component's lines. */
    public List<Component> tooltip(Entity entity) {
        // Server data is gathered and read in the same call here, with no network between them,
        // whereas Jade collects it on the server and sends it to the client.
        CompoundTag data = new CompoundTag();
        EntityAccessor accessor = new EntityAccessor() {
            @Override
            public Entity getEntity() {
                return entity;
            }

            @Override
            public CompoundTag getServerData() {
                return data;
            }
        };
        for (Registered<IServerDataProvider<EntityAccessor>> registered : serverProviders) {
            if (registered.type().isInstance(entity)) {
                registered.provider().appendServerData(data, accessor);
            }
        }
        List<Component> lines = new ArrayList<>();
        for (Registered<IEntityComponentProvider> registered : componentProviders) {
            if (registered.type().isInstance(entity) && get(registered.provider().getUid())) {
                registered.provider().appendTooltip(lines::add, accessor, this);
            }
        }
        return lines;
    }

    @Override
    public void registerEntityDataProvider(IServerDataProvider<EntityAccessor> provider, Class<? extends Entity> entityClass) {
        serverProviders.add(new Registered<>(provider, entityClass));
    }

    @Override
    public void registerEntityComponent(IEntityComponentProvider provider, Class<? extends Entity> entityClass) {
        componentProviders.add(new Registered<>(provider, entityClass));
    }

    @Override
    public void addConfig(ResourceLocation key, boolean defaultValue) {
        jadeConfig.put(key, defaultValue);
    }

    @Override
    public boolean get(ResourceLocation key) {
        return jadeConfig.getOrDefault(key, true);
    }
}
