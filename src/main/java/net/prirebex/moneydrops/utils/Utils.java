/*
 * Text helpers that turn '&' color codes into chat colors and format reward amounts.
 */
package net.prirebex.moneydrops.utils;

import org.bukkit.ChatColor;

public class Utils
{
    // Chat utilities
    public static String chat(String s){
        return ChatColor.translateAlternateColorCodes('&', s);
    }
    
    public static String format_currency(double value)
    {
    	String value_string = Double.toString(value);
    	// Adds a trailing zero, so 5.0 gives "5.00" while 2.5 stays "2.5".
    	if (value_string.charAt(value_string.length()-1) == '0')
    		value_string += '0';
    	return value_string;
    }
}
