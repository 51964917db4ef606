/*
 * Resolves a named route into a provider instance or into a dispatched plugin method call. The
 * route is looked up in the main route table, then in the extra one, and its type, class name and
 * singleton flag are copied into this entry. Singleton instances are cached in RouterCore's
 * services map, keyed by class name, and reused on later resolves.
 */
package unnamed;

import cn.belnoro.android.router.plugin.IPlugin;
import cn.belnoro.android.router.plugin.MethodCall;
import cn.belnoro.android.router.provider.IProvider;
import cn.belnoro.android.utils.GELog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PluginRouteResolver extends RouteEntry {
    public String pluginName;
    public String method;
    /**
     * Passed with method to the plugin; both must be set before resolve for a PLUGIN route.
     */
    public Map<String, Object> arguments = new HashMap<>();

    public PluginRouteResolver(String pluginName) {
        this.pluginName = pluginName;
    }

    @Override
    public Object resolve() {
        IProvider provider = null;

        // 1. 确保路由实例存在
        Objects.requireNonNull(TRouter.getInstance());
        RouterCore routerCore = RouterCore.getInstance();
        Objects.requireNonNull(routerCore);

        // 2. 存在插件，则尝试获取类的对象
        boolean exist = false;

        //（1.先在路由表中查找
        RouteEntry entry = RouteTable.routes.get(pluginName);
        if (entry == null) {
            //（2.否则在额外的路由表中查找
            entry = RouteTable.extraRoutes.get(pluginName);
        }

        if (entry == null) {
            GELog.e("GravityEngine.TRouter", "未找到插件：" + pluginName);
        } else {
            exist = true;

            // Overwrites the inherited fields with the matched entry's, so the switch below acts
            // on the registered route.
            type = entry.type;
            className = entry.className;
            singleton = entry.singleton;
        }


        if (exist) {

            switch (type) {
                case PROVIDER:
                    try {
                        // 单例已存在时，从 routerCore的services内获取
                        if (singleton && routerCore.services.get(className) != null) {
                            // Reuses the singleton cached by an earlier resolve; a missing class,
                            // a missing public no-argument constructor or a failing constructor
                            // lands in the catch, and the method returns null.
                            return (IProvider) routerCore.services.get(className);
                        }

                        // 不存在则通过反射新建
                        IProvider newProvider = (IProvider)Class.forName(className).getConstructor().newInstance();

                        // 将singleton的保存。
                        if (singleton) {
                            // Non-singleton providers are not cached, so each resolve builds a
                            // fresh one.
                            routerCore.services.put(className, newProvider);
                        }

                        return newProvider;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case PLUGIN:
                    try {

                        MethodCall methodCall = new MethodCall();

                        methodCall.method = method;
                        methodCall.arguments = arguments;


                        // 单例已存在时，从 routerCore的services内获取
                        IPlugin plugin;
                        if (singleton && routerCore.services.get(className) != null) {
                            plugin = (IPlugin) routerCore.services.get(className);
                            if (plugin != null) {
                                plugin.onMethodCall(methodCall);
                                // This break leaves the switch and skips creation, so a cached
                                // plugin receives exactly one call.
                                break;
                            }
                        }

                        // 不存在则通过反射新建
                        plugin = (IPlugin) Class.forName(className).getConstructor().newInstance();

                        // 将singleton的保存。
                        if (singleton) {
                            routerCore.services.put(className, plugin);
                        }

                        // The call's outcome is not captured; a PLUGIN route falls through to
                        // return null.
                        plugin.onMethodCall(methodCall);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        // provider is never assigned, so every path that reaches here returns null, including a
        // missing route, an unhandled type or a caught exception.
        return provider;
    }
}
