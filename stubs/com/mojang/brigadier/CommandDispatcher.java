// Stand-in for Mojang's Brigadier, written from the mod's calls: not the real library.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Holds the registered trees; a command is read word by word, literals first, then arguments. */
public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    /**
     * Brigadier merges a command registered under an existing name into that node; this stub keeps
     * both roots and lookups take the first.
     */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        roots.add(command);
        return command;
    }

    /** Runs a command typed without its slash and returns its result. */
    public int execute(String input, S source) throws CommandSyntaxException {
        // Splitting on single spaces never reads a quoted phrase as one word, unlike Brigadier's
        // StringReader, which reads quoted strings for StringArgumentType.string().
        String[] words = input.split(" ", -1);
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = walk(words, words.length, source, arguments);
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /** The completions of the last word of a partial command: matching literals, then what the arguments suggest. */
    @SuppressWarnings("unchecked")
    public List<String> getCompletionSuggestions(String input, S source) {
        String[] words = input.split(" ", -1);
        String typed = words[words.length - 1];
        Map<String, Object> arguments = new HashMap<>();
        List<String> completions = new ArrayList<>();
        try {
            List<ArgumentBuilder<S, ?>> children = words.length == 1 ? roots : walk(words, words.length - 1, source, arguments).getArguments();
            for (ArgumentBuilder<S, ?> child : children) {
                if (!child.getRequirement().test(source)) continue;
                if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().startsWith(typed)) {
                    completions.add(literal.getLiteral());
                } else if (child instanceof RequiredArgumentBuilder<?, ?> argument && argument.getSuggestionsProvider() != null) {
                    completions.addAll(((RequiredArgumentBuilder<S, ?>) argument).getSuggestionsProvider()
                            .getSuggestions(new CommandContext<>(source, arguments), new SuggestionsBuilder(typed)).join().list());
                }
            }
        } catch (CommandSyntaxException e) {
            return List.of();
        }
        return completions;
    }

    private ArgumentBuilder<S, ?> walk(String[] words, int count, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        List<ArgumentBuilder<S, ?>> children = roots;
        ArgumentBuilder<S, ?> node = null;
        for (int i = 0; i < count; i++) {
            node = child(children, words[i], source, arguments);
            children = node.getArguments();
        }
        return node;
    }

    private ArgumentBuilder<S, ?> child(List<ArgumentBuilder<S, ?>> children, String word, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> child : children) {
            if (child.getRequirement().test(source) && child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word))
                return child;
        }
        CommandSyntaxException error = null;
        for (ArgumentBuilder<S, ?> child : children) {
            if (child.getRequirement().test(source) && child instanceof RequiredArgumentBuilder<?, ?> argument) {
                try {
                    arguments.put(argument.getName(), argument.getType().parse(word));
                    return child;
                } catch (CommandSyntaxException e) {
                    if (error == null) error = e;
                }
            }
        }
        throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
    }
}
