// Stand-in for Mojang's Brigadier, written from the mod's calls: not the real library.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Reads one typed word into the argument's value. */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
