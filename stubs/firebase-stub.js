// Stand-in for the Firebase Realtime Database REST API, in memory: node stubs/firebase-stub.js PORT TOKEN
const [port, token] = process.argv.slice(2);
const documents = {};
const methods = {
    GET: path => documents[path],
    PUT: (path, value) => documents[path] = value,
    PATCH: (path, value) => documents[path] = {...documents[path], ...value},
    POST: (path, value) => {
        const name = crypto.randomUUID();
        documents[path + '/' + name] = value;
        return {name};
    },
    DELETE: path => { delete documents[path]; }
};
require('http').createServer(async (req, res) => {
    let body = '';
    for await (const chunk of req) body += chunk;
    const url = new URL(req.url, 'http://localhost');
    const value = JSON.parse(body || 'null', (key, value) => value ?? undefined);
    const allowed = url.searchParams.get('auth') === token;
    const answer = allowed ? methods[req.method](url.pathname.replace(/\.json$/, ''), value)
        : {error: 'Permission denied'};
    res.writeHead(allowed ? 200 : 401, {'Content-Type': 'application/json'});
    res.end(JSON.stringify(answer ?? null));
}).listen(port, '127.0.0.1');
