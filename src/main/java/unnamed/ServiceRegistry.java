package unnamed;

/**
 * 服务注册表
 */

public interface ServiceRegistry {

    /**
     * 根据标签获取所有服务
     * @param label 标签
     */
    public ServiceEntry[] lookup(String label);


    /**
     *  把服务注册到服务注册表中。
     * @param label 这个服务的标签
     * @param service 服务
     */
    public void register(String label, ServiceEntry[] service);


    /**
     *	根据标签解析出一个服务。
     * @param label 服务标签
     */
    public ServiceEntry resolve(Labeled label);

}
