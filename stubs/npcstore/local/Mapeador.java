/*
 * Part of the stand-ins for Firebase Realtime Database and Firestore (not served here): turns the
 * app's beans, strings, numbers and booleans into the values of the in-memory tree and back, the
 * way Firebase's own mapper treats them.
 *
 * Tree values: String, Boolean, Long (every whole number), Double, and SortedMaps in Firebase key
 * order (lists are stored as maps keyed "0", "1", ...). Null and empty maps mean "absent".
 *
 * Bean property names: a getter getX / isX (boolean) or setter setX gives X with its leading run
 * of capitals lowered (getNome -> "nome", getuTrib -> "uTrib"); when the class declares a field
 * whose name differs from that only in case, the field's spelling is used ("Descricao" for
 * UnidadeMedidas). Public fields count under their own name. Reading sets a property through its
 * setter, else its field; keys that match no property are ignored.
 */
package npcstore.local;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Mapeador {

    /** Firebase key order: keys that are 32-bit integers first, by value; then the rest as strings. */
    public static final Comparator<String> ORDEM_CHAVES = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = inteiro(a), ib = inteiro(b);
            if (ia != null && ib != null) return Integer.compare(ia, ib);
            if (ia != null) return -1;
            if (ib != null) return 1;
            return a.compareTo(b);
        }
    };

    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private Mapeador() {
    }

    static Integer inteiro(String chave) {
        if (chave.isEmpty() || chave.length() > 11 || (chave.length() > 1 && chave.charAt(0) == '0')
                || chave.startsWith("-0") || chave.equals("-")) return null;
        for (int i = chave.charAt(0) == '-' ? 1 : 0; i < chave.length(); i++) {
            if (!Character.isDigit(chave.charAt(i)) || chave.charAt(i) > '9') return null;
        }
        long v = Long.parseLong(chave);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? (int) v : null;
    }

    public static TreeMap<String, Object> novoNo() {
        return new TreeMap<>(ORDEM_CHAVES);
    }

    // ---------------------------------------------------------------- to the tree

    /** A value as the tree holds it; null for null and for empty maps and lists. */
    public static Object paraArvore(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean) return o;
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            // A whole Double or Float within 2^53 is stored as a Long for Firestore documents too,
            // so 2.0 reads back as 2L; Firestore itself keeps doubles and integers as separate
            // types.
            if (d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
            return d;
        }
        if (o instanceof Number) return ((Number) o).longValue();
        if (o instanceof Character) return o.toString();
        if (o instanceof Enum) return ((Enum<?>) o).name();
        TreeMap<String, Object> no = novoNo();
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new IllegalArgumentException("Map keys must be strings: " + e.getKey());
                }
                Object v = paraArvore(e.getValue());
                if (v != null) no.put((String) e.getKey(), v);
            }
        } else if (o instanceof Collection) {
            int i = 0;
            for (Object item : (Collection<?>) o) {
                Object v = paraArvore(item);
                if (v != null) no.put(String.valueOf(i), v);
                i++;
            }
        } else if (o.getClass().isArray()) {
            throw new IllegalArgumentException("Arrays are not supported, use Lists: " + o.getClass());
        } else {
            Bean bean = bean(o.getClass());
            for (Map.Entry<String, Method> e : bean.getters.entrySet()) {
                Object v = paraArvore(invocar(e.getValue(), o));
                if (v != null) no.put(e.getKey(), v);
            }
            for (Map.Entry<String, Field> e : bean.camposPublicos.entrySet()) {
                if (bean.getters.containsKey(e.getKey())) continue;
                try {
                    Object v = paraArvore(e.getValue().get(o));
                    if (v != null) no.put(e.getKey(), v);
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        // A bean with no readable property comes out as null and so is stored as absent, whereas
        // Firebase's mapper throws because no properties are found to serialize on the class.
        return no.isEmpty() ? null : no;
    }

    // ---------------------------------------------------------------- from the tree

    /** The tree value as plain Java: HashMap (or ArrayList when its keys are array indexes), Long, Double, String, Boolean. */
    public static Object cru(Object v) {
        if (!(v instanceof Map)) return v;
        Map<?, ?> m = (Map<?, ?>) v;
        int maior = -1;
        boolean indices = true;
        for (Object k : m.keySet()) {
            Integer i = inteiro((String) k);
            if (i == null || i < 0) {
                indices = false;
                break;
            }
            maior = Math.max(maior, i);
        }
        if (indices && maior < 2 * m.size()) {
            List<Object> lista = new ArrayList<>();
            for (int i = 0; i <= maior; i++) lista.add(cru(m.get(String.valueOf(i))));
            return lista;
        }
        Map<String, Object> r = new HashMap<>();
        for (Map.Entry<?, ?> e : m.entrySet()) r.put((String) e.getKey(), cru(e.getValue()));
        return r;
    }

    @SuppressWarnings("unchecked")
    public static <T> T converter(Object v, Class<T> tipo) {
        return (T) deArvore(v, tipo);
    }

    static Object deArvore(Object v, Type tipo) {
        if (v == null) return null;
        if (tipo instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) tipo;
            Class<?> bruta = (Class<?>) p.getRawType();
            if (Map.class.isAssignableFrom(bruta)) {
                Map<String, Object> m = novoMapa(bruta);
                for (Map.Entry<?, Object> e : mapa(v, tipo).entrySet()) {
                    m.put((String) e.getKey(), deArvore(e.getValue(), p.getActualTypeArguments()[1]));
                }
                return m;
            }
            if (Collection.class.isAssignableFrom(bruta)) {
                List<Object> lista = new ArrayList<>();
                for (Object item : mapa(v, tipo).values()) lista.add(deArvore(item, p.getActualTypeArguments()[0]));
                return lista;
            }
            return deArvore(v, bruta);
        }
        if (!(tipo instanceof Class)) return cru(v);
        Class<?> c = (Class<?>) tipo;
        if (c == Object.class || Map.class.isAssignableFrom(c) || Collection.class.isAssignableFrom(c)) {
            Object r = cru(v);
            if (!c.isInstance(r)) falha(v, c);
            return r;
        }
        if (c == String.class) {
            if (!(v instanceof String)) falha(v, c);
            return v;
        }
        if (c == Boolean.class || c == boolean.class) {
            if (!(v instanceof Boolean)) falha(v, c);
            return v;
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (!(v instanceof Number)) falha(v, c);
            Number n = (Number) v;
            if (c == Double.class || c == double.class) return n.doubleValue();
            if (c == Float.class || c == float.class) return n.floatValue();
            if (c == Long.class || c == long.class) return n.longValue();
            if (c == Integer.class || c == int.class) {
                if (n.doubleValue() < Integer.MIN_VALUE || n.doubleValue() > Integer.MAX_VALUE) falha(v, c);
                return n.intValue();
            }
            falha(v, c);
        }
        if (c.isEnum()) {
            if (!(v instanceof String)) falha(v, c);
            for (Object k : c.getEnumConstants()) {
                if (((Enum<?>) k).name().equals(v)) return k;
            }
            falha(v, c);
        }
        if (!(v instanceof Map)) falha(v, c);
        Bean bean = bean(c);
        Object o;
        try {
            o = bean.construtor.newInstance();
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalArgumentException("Class " + c.getName() + " needs a no-argument constructor", e);
        }
        // Keys that match no setter or field are skipped silently here, whereas Firebase's mapper
        // logs a warning for them and throws for classes marked @ThrowOnExtraProperties.
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
            String nome = (String) e.getKey();
            Method setter = bean.setters.get(nome);
            Field campo = bean.campos.get(nome);
            try {
                if (setter != null) {
                    setter.invoke(o, deArvore(e.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (campo != null) {
                    campo.set(o, deArvore(e.getValue(), campo.getGenericType()));
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException("Could not set " + nome + " on " + c.getName(), ex);
            }
        }
        return o;
    }

    private static Map<?, Object> mapa(Object v, Type tipo) {
        if (!(v instanceof Map)) falha(v, tipo);
        @SuppressWarnings("unchecked")
        Map<?, Object> m = (Map<?, Object>) v;
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> novoMapa(Class<?> bruta) {
        if (bruta.isInterface() || bruta.isAssignableFrom(LinkedHashMap.class)) return new LinkedHashMap<>();
        try {
            return (Map<String, Object>) bruta.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + bruta, e);
        }
    }

    private static void falha(Object v, Type tipo) {
        throw new IllegalArgumentException("Failed to convert a value of type " + v.getClass().getName()
                + " to " + tipo.getTypeName());
    }

    private static Object invocar(Method m, Object o) {
        try {
            return m.invoke(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not read " + m.getName() + " of " + o.getClass().getName(), e);
        }
    }

    // ---------------------------------------------------------------- bean properties

    private static Bean bean(Class<?> c) {
        Bean b = BEANS.get(c);
        if (b == null) {
            b = new Bean(c);
            BEANS.put(c, b);
        }
        return b;
    }

    private static final class Bean {
        Constructor<?> construtor;
        final Map<String, Method> getters = new TreeMap<>();
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> campos = new HashMap<>();
        final Map<String, Field> camposPublicos = new TreeMap<>();

        Bean(Class<?> c) {
            try {
                construtor = c.getDeclaredConstructor();
                construtor.setAccessible(true);
            } catch (NoSuchMethodException e) {
                construtor = null;
            }
            Map<String, Field> declarados = new HashMap<>();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    if (!declarados.containsKey(f.getName())) declarados.put(f.getName(), f);
                }
            }
            for (Method m : c.getMethods()) {
                if (Modifier.isStatic(m.getModifiers()) || m.isBridge() || m.isSynthetic()
                        || m.getDeclaringClass() == Object.class) continue;
                String n = m.getName();
                if (m.getParameterCount() == 0 && m.getReturnType() != void.class) {
                    if (n.startsWith("get") && n.length() > 3) {
                        getters.put(nome(n.substring(3), declarados), m);
                    } else if (n.startsWith("is") && n.length() > 2
                            && (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                        getters.put(nome(n.substring(2), declarados), m);
                    }
                } else if (m.getParameterCount() == 1 && n.startsWith("set") && n.length() > 3) {
                    String p = nome(n.substring(3), declarados);
                    if (!setters.containsKey(p)) setters.put(p, m);
                }
            }
            for (Field f : declarados.values()) {
                if (Modifier.isPublic(f.getModifiers())) {
                    camposPublicos.put(f.getName(), f);
                    campos.put(f.getName(), f);
                } else if (getters.containsKey(f.getName())) {
                    f.setAccessible(true);
                    campos.put(f.getName(), f);
                }
            }
        }

        private static String nome(String resto, Map<String, Field> declarados) {
            char[] cs = resto.toCharArray();
            for (int i = 0; i < cs.length && Character.isUpperCase(cs[i]); i++) cs[i] = Character.toLowerCase(cs[i]);
            String p = new String(cs);
            if (declarados.containsKey(p)) return p;
            for (String f : declarados.keySet()) {
                if (f.equalsIgnoreCase(p)) return f;
            }
            return p;
        }
    }

    /** Copy of a tree node with the same key order. */
    public static TreeMap<String, Object> copia(Object no) {
        return no instanceof SortedMap ? new TreeMap<>(castar(no)) : novoNo();
    }

    @SuppressWarnings("unchecked")
    private static SortedMap<String, Object> castar(Object no) {
        return (SortedMap<String, Object>) no;
    }
}
