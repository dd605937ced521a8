// Stand-in: Bukkit API
package org.bukkit.entity;

public interface LivingEntity
{
	Player getKiller();
	EntityType getType();
}
